/*
 * Starts the Spring Boot application, registers it with service discovery, and scans the mapper
 * package so MyBatis mapper interfaces become beans.
 */
package com.ralmero.datacenter;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@SpringBootApplication
@EnableDiscoveryClient
@MapperScan("com.ralmero.datacenter.mapper")
public class DatacenterMain {

    public static void main(String[] args) {
        SpringApplication.run(DatacenterMain.class, args);
    }
}
