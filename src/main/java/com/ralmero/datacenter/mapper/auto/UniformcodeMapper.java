package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Uniformcode;

/**
 * <p>
 * 统编对应表 Mapper 接口
 * </p>
 *
 */
public interface UniformcodeMapper extends BaseMapper<Uniformcode> {

}
