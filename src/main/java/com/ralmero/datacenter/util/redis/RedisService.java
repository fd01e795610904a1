package com.ralmero.datacenter.util.redis;

/**
 * redis 缓存操作接口
 */
public interface RedisService {

    /**
     * 写入缓存
     *
     * @param key
     * @param value
     * @return
     */
    boolean set(final String key, String value);

    /**
     * 读取缓存
     *
     * @param key
     * @return
     */
    String get(final String key);

    /**
     * 设置redis 数据有效时间
     *
     * @param key
     * @param expire
     * @return
     */
    boolean expire(final String key, long expire);

    /**
     * 移除 Key
     *
     * @param key
     * @return
     */
    boolean remove(final String key);

    /**
     * 新增Object
     *
     * @param o
     */
    void setObject(Object o);

    /**
     * 判断 key 是否存在
     *
     * @param s
     * @return
     */
    boolean hasKey(String s);

    /**
     * 选择数据库
     *
     * @param i
     */
    void select(Integer i);
}
