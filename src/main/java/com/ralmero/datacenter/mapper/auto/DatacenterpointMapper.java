package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Datacenterpoint;

/**
 * <p>
 * 数据中心测点转换表 Mapper 接口
 * </p>
 *
 */
public interface DatacenterpointMapper extends BaseMapper<Datacenterpoint> {

}
