package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Windpowerstation;

/**
 * <p>
 * 风电场信息 Mapper 接口
 * </p>
 *
 */
public interface WindpowerstationMapper extends BaseMapper<Windpowerstation> {

}
