package com.ralmero.datacenter.service.auto;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ralmero.datacenter.model.auto.Uniformcode;

/**
 * <p>
 * 统一编码表 服务类
 * </p>
 */
public interface IUniformcodeService extends IService<Uniformcode> {

}
