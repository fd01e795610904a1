package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointai;

/**
 * <p>
 * 待测试表 Mapper 接口
 * </p>
 *
 */
public interface WindturbinetestingpointaiMapper extends BaseMapper<Windturbinetestingpointai> {

}
