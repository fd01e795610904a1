package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Datacenter;

/**
 * <p>
 * 数据中心表 服务类
 * </p>
 */
public interface IDatacenterService extends IService<Datacenter> {

}
