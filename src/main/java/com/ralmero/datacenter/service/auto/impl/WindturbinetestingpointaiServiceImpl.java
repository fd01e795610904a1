package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindturbinetestingpointaiMapper;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointai;
import com.ralmero.datacenter.service.auto.IWindturbinetestingpointaiService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 风机AI测点表 服务实现类
 * </p>
 */
@Service
public class WindturbinetestingpointaiServiceImpl extends ServiceImpl<WindturbinetestingpointaiMapper, Windturbinetestingpointai> implements IWindturbinetestingpointaiService {

}
