package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Windpowerstationtestingpoint;

/**
 * <p>
 * 风电场测点表 服务类
 * </p>
 */
public interface IWindpowerstationtestingpointService extends IService<Windpowerstationtestingpoint> {

}
