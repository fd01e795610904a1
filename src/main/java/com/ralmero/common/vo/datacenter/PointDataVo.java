/*
 * Lombok @Data row naming a point by id and name, with one boxed value and its time.
 */
package com.ralmero.common.vo.datacenter;

import lombok.Data;

import java.util.Date;

@Data
public class PointDataVo {

    /**
     * 测点编号
     */
    private String pointId;

    /**
     * 测点名称
     */
    private String pointName;

    /**
     * 值
     */
    private Double value;

    /**
     * 时间
     */
    private Date time;
}
