package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindpowerstationMapper;
import com.ralmero.datacenter.model.auto.Windpowerstation;
import com.ralmero.datacenter.service.auto.IWindpowerstationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 风电场表 服务实现类
 * </p>
 */
@Service
public class WindpowerstationServiceImpl extends ServiceImpl<WindpowerstationMapper, Windpowerstation> implements IWindpowerstationService {

}
