package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;

/**
 * <p>
 * 风机测点信息 Mapper 接口
 * </p>
 *
 */
public interface WindturbinetestingpointnewMapper extends BaseMapper<Windturbinetestingpointnew> {

}
