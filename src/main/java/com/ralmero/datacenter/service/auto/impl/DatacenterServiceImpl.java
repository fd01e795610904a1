package com.ralmero.datacenter.service.auto.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ralmero.datacenter.mapper.auto.DatacenterMapper;
import com.ralmero.datacenter.model.auto.Datacenter;
import com.ralmero.datacenter.service.auto.IDatacenterService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据中心表 服务实现类
 * </p>
 */
@Service
public class DatacenterServiceImpl extends ServiceImpl<DatacenterMapper, Datacenter> implements IDatacenterService {

}
