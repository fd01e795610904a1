package com.ralmero.datacenter.config;

import lombok.Data;

/**
 * 统一返回结果
 */
@Data
public class R {

    private Integer code;

    private String message;

    private Integer count;

    private Object data;

    public static R ok() {
        R r = new R();
        r.setCode(ResultCode.SUCCESS);
        return r;
    }

    public static R ok(Integer count) {
        R r = ok();
        r.setCount(count);
        return r;
    }

    public static R error() {
        R r = new R();
        r.setCode(ResultCode.ERROR);
        return r;
    }

    public R data(Object data) {
        this.data = data;
        return this;
    }

    public R message(String message) {
        this.message = message;
        return this;
    }
}
