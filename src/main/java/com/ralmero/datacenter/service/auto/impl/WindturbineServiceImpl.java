package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindturbineMapper;
import com.ralmero.datacenter.model.auto.Windturbine;
import com.ralmero.datacenter.service.auto.IWindturbineService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机组编号表 服务实现类
 * </p>
 */
@Service
public class WindturbineServiceImpl extends ServiceImpl<WindturbineMapper, Windturbine> implements IWindturbineService {

}
