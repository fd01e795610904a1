/*
 * Spring binds the golden.baseurl property through the instance setter into a static field.
 * getBaseurl returns null until this bean has been created.
 */
package com.ralmero.datacenter.util.realtimesource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "golden")
public class GoldenConfig {

    private static String baseURL;

    public static String getBaseurl() {
        return baseURL;
    }

    public void setBaseurl(String baseurl) {
        GoldenConfig.baseURL = baseurl;
    }


}
