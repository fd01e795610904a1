/*
 * Lombok @Data row of one turbine's named target value at a time; the boxed value may be null.
 */
package com.ralmero.common.vo.datacenter;

import lombok.Data;

import java.util.Date;

@Data
public class ParameterComparisonVo {

    /**
     * 风机编号
     */
    private String wtid;

    /**
     * 指标名称
     */
    private String targetName;

    /**
     * 值
     */
    private Double value;

    /**
     * 时间
     */
    private Date time;
}
