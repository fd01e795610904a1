/*
 * Lombok @Data pair of a point's id and name.
 */
package com.ralmero.common.vo.datacenter;

import lombok.Data;

@Data
public class RealExport {

    /**
     * 测点编号
     */
    private String id;

    /**
     * 测点名称
     */
    private String name;
}
