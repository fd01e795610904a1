package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.WindpowerstationtestingpointMapper;
import com.ralmero.datacenter.model.auto.Windpowerstationtestingpoint;
import com.ralmero.datacenter.service.auto.IWindpowerstationtestingpointService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 风电场测点表 服务实现类
 * </p>
 */
@Service
public class WindpowerstationtestingpointServiceImpl extends ServiceImpl<WindpowerstationtestingpointMapper, Windpowerstationtestingpoint> implements IWindpowerstationtestingpointService {

}
