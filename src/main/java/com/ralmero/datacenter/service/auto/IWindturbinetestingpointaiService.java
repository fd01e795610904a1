package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointai;

/**
 * <p>
 * 风机AI测点表 服务类
 * </p>
 */
public interface IWindturbinetestingpointaiService extends IService<Windturbinetestingpointai> {

}
