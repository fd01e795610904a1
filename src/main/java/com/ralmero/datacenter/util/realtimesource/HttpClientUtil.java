/*
 * Fetches a URL's response body as text through ApiGolden.getInstance()'s getForObject.
 */
package com.ralmero.datacenter.util.realtimesource;

public class HttpClientUtil {

    /**
     * GET 请求，返回响应体文本；4xx 以 HttpClientErrorException 抛出
     */
    public static String doGet(String url) {
        return ApiGolden.getInstance().getForObject(url, String.class);
    }
}
