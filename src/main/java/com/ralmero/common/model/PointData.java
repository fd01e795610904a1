/*
 * Lombok generates accessors; ErrorRequest sets only ednaId, leaving time and value null.
 */
package com.ralmero.common.model;

import lombok.Data;

/**
 * 测点值
 */
@Data
public class PointData {

    /**
     * 测点编号
     */
    private String ednaId;

    /**
     * 时间，秒
     */
    private Long pointTime;

    private Double pointValueInDouble;
}
