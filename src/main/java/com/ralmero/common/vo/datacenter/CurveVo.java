/*
 * Lombok @Data bean with a single Date field.
 */
package com.ralmero.common.vo.datacenter;

import lombok.Data;

import java.util.Date;

@Data
public class CurveVo {

    /**
     * 时间
     */
    private Date time;
}
