package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindturbinetestingpointnewMapper;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;
import com.ralmero.datacenter.service.auto.IWindturbinetestingpointnewService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 风机测点表 服务实现类
 * </p>
 */
@Service
public class WindturbinetestingpointnewServiceImpl extends ServiceImpl<WindturbinetestingpointnewMapper, Windturbinetestingpointnew> implements IWindturbinetestingpointnewService {

}
