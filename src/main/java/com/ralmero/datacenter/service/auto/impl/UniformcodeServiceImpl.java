package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.UniformcodeMapper;
import com.ralmero.datacenter.model.auto.Uniformcode;
import com.ralmero.datacenter.service.auto.IUniformcodeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 统一编码表 服务实现类
 * </p>
 */
@Service
public class UniformcodeServiceImpl extends ServiceImpl<UniformcodeMapper, Uniformcode> implements IUniformcodeService {

}
