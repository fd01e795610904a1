/*
 * Shared status codes: 200 means success and 500 means error.
 */
package com.ralmero.datacenter.config;

public class ResultCode {
    public static Integer SUCCESS = 200;
    public static Integer ERROR = 500;
}
