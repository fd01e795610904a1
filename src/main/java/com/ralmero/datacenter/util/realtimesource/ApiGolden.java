/*
 * Hands out one RestTemplate for golden API calls. It is created lazily on the first getInstance
 * call and reused afterwards.
 */
package com.ralmero.datacenter.util.realtimesource;

import org.springframework.web.client.RestTemplate;

/**
 * 调用golden restFul API的工具类
 */


public class ApiGolden {

    //线程不安全
    private static RestTemplate restTemplate = null;

    private ApiGolden(){

    }

    public static RestTemplate getInstance(){
        if(restTemplate==null){
            restTemplate = new RestTemplate();
        }
        return restTemplate;
    }
}
