/*
 * Keeps string values in Redis through Spring's StringRedisTemplate. expire, remove and hasKey
 * turn the template's Boolean into a primitive, so a null reply counts as false; set always
 * answers true. setObject keys the JSON by simple class name, so two objects of one class
 * overwrite each other.
 */
package com.ralmero.datacenter.util.redis.impl;

import com.alibaba.fastjson.JSONObject;
import com.ralmero.datacenter.util.redis.RedisService;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * redis 缓存操作实现
 */
@Service
public class RedisServiceImpl implements RedisService {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public boolean set(final String key, String value) {
        stringRedisTemplate.opsForValue().set(key, value);
        return true;
    }

    @Override
    public String get(final String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    /**
     * expire 单位为秒
     */
    @Override
    public boolean expire(final String key, long expire) {
        return Boolean.TRUE.equals(stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS));
    }

    @Override
    public boolean remove(final String key) {
        return Boolean.TRUE.equals(stringRedisTemplate.delete(key));
    }

    /**
     * 以类名为 key，存对象的 JSON
     */
    @Override
    public void setObject(Object o) {
        set(o.getClass().getSimpleName(), JSONObject.toJSONString(o));
    }

    @Override
    public boolean hasKey(String s) {
        return Boolean.TRUE.equals(stringRedisTemplate.hasKey(s));
    }

    @Override
    public void select(Integer i) {
        // Needs a Lettuce factory. The database index must be set before resetConnection, which
        // drops the shared connection so the next command reconnects to the new database, for
        // every user of this factory.
        LettuceConnectionFactory factory = (LettuceConnectionFactory) stringRedisTemplate.getConnectionFactory();
        factory.setDatabase(i);
        factory.resetConnection();
    }
}
