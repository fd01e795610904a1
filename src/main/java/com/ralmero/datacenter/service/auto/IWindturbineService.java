package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Windturbine;

/**
 * <p>
 * 机组编号表 服务类
 * </p>
 */
public interface IWindturbineService extends IService<Windturbine> {

}
