package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;

/**
 * <p>
 * 风机测点表 服务类
 * </p>
 */
public interface IWindturbinetestingpointnewService extends IService<Windturbinetestingpointnew> {

}
