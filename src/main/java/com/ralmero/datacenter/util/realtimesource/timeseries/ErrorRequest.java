/*
 * Makes placeholder readings for failed requests; RequestListError builds one per id through
 * RequestError, in argument order with repeats kept, and returns an empty list when given no ids.
 */
package com.ralmero.datacenter.util.realtimesource.timeseries;

import com.ralmero.common.model.PointData;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求失败时的占位值：只有测点编号，没有时间和值
 */
public class ErrorRequest {

    public static PointData RequestError(String id) {
        PointData pointData = new PointData();
        pointData.setEdnaId(id);
        return pointData;
    }

    public static List<PointData> RequestListError(String... ids) {
        List<PointData> list = new ArrayList<>();
        for (String id : ids) {
            list.add(RequestError(id));
        }
        return list;
    }
}
