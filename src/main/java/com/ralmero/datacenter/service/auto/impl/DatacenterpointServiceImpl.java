package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.DatacenterpointMapper;
import com.ralmero.datacenter.model.auto.Datacenterpoint;
import com.ralmero.datacenter.service.auto.IDatacenterpointService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据中心测点表 服务实现类
 * </p>
 */
@Service
public class DatacenterpointServiceImpl extends ServiceImpl<DatacenterpointMapper, Datacenterpoint> implements IDatacenterpointService {

}
