package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Datacenter;

/**
 * <p>
 * 数据中心信息 Mapper 接口
 * </p>
 *
 */
public interface DatacenterMapper extends BaseMapper<Datacenter> {

}
