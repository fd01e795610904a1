package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Windturbine;

/**
 * <p>
 * 风机基本信息 Mapper 接口
 * </p>
 *
 */
public interface WindturbineMapper extends BaseMapper<Windturbine> {

}
