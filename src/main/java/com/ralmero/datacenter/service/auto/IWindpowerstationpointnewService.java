package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Windpowerstationpointnew;

/**
 * <p>
 * 风电场测点表 服务类
 * </p>
 */
public interface IWindpowerstationpointnewService extends IService<Windpowerstationpointnew> {

}
