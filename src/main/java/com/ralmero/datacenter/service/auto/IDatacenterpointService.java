package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Datacenterpoint;

/**
 * <p>
 * 数据中心测点表 服务类
 * </p>
 */
public interface IDatacenterpointService extends IService<Datacenterpoint> {

}
