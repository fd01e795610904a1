/*
 * Parses JSON array text into a typed list with fastjson; null text gives null, not an empty list.
 */
package com.ralmero.common.util;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class JSONUtil {

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return JSONArray.parseArray(json, clazz);
    }
}
