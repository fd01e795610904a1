package com.ralmero.datacenter.mapper.auto;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralmero.datacenter.model.auto.Windpowerstationpointnew;

/**
 * <p>
 * 风电场测点信息 Mapper 接口
 * </p>
 *
 */
public interface WindpowerstationpointnewMapper extends BaseMapper<Windpowerstationpointnew> {

}
