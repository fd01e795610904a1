package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindpowerstationpointnewMapper;
import com.ralmero.datacenter.model.auto.Windpowerstationpointnew;
import com.ralmero.datacenter.service.auto.IWindpowerstationpointnewService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 风电场测点表 服务实现类
 * </p>
 */
@Service
public class WindpowerstationpointnewServiceImpl extends ServiceImpl<WindpowerstationpointnewMapper, Windpowerstationpointnew> implements IWindpowerstationpointnewService {

}
