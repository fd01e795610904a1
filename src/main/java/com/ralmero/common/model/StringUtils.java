/*
 * Null-tolerant checks: each isNotEmpty overload answers false for null and for an empty string,
 * collection or map.
 */
package com.ralmero.common.model;

import java.util.Collection;
import java.util.Map;

/**
 * 空值判断工具类
 */
public class StringUtils {

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Blank text such as a single space counts as not empty.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return coll != null && !coll.isEmpty();
    }

    /**
     * Also serves fastjson's JSONObject, which is a Map.
     */
    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
