package com.ralmero.datacenter.util.realtimesource;

import org.apache.commons.lang3.StringUtils;

public class StringUtil extends StringUtils {



    public static boolean isNotBlank(Object obj){
        return !isBlank(obj);
    }
    /**
     * Intercept is blank.
     * @param obj common object.
     * @return is blank.
     */
    public static boolean isBlank(Object obj){
        // Null counts as blank. Any other object is blank when its toString() is empty or
        // whitespace only.
        return !(obj!=null&&!StringUtils.isBlank(obj.toString()));
    }

}
