/*
 * Turns the real-time source's JSON into the program's value types. parsePointData keeps time and
 * value for each array element under the caller's id. The parseDNAVal overloads keep status too:
 * one reading for each of avg, max and min per array element, or one per name looked up in a
 * single object. Times become seconds by integer division, dropping the milliseconds.
 */
package com.ralmero.datacenter.util.realtimesource.timeseries;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralmero.common.model.DNAStatVal;
import com.ralmero.common.model.DNAVal;
import com.ralmero.common.model.PointData;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析实时数据源的 {ts(毫秒), status, doubleValue} 格式
 */
public class JsonObjectHelper {

    public static List<PointData> parsePointData(JSONArray jsonArray, String id) {
        List<PointData> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject tsData = jsonArray.getJSONObject(i);
            PointData pointData = new PointData();
            pointData.setEdnaId(id);
            // getLong returns a boxed Long, so an element without ts fails on unboxing; ts
            // 1700000000999 gives 1700000000.
            pointData.setPointTime(tsData.getLong("ts") / 1000);
            // A missing doubleValue stays null here, unlike in toDNAVal.
            pointData.setPointValueInDouble(tsData.getDouble("doubleValue"));
            list.add(pointData);
        }
        return list;
    }

    public static DNAStatVal[] parseDNAVal(JSONArray jsonArray) {
        DNAStatVal[] result = new DNAStatVal[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject stat = jsonArray.getJSONObject(i);
            DNAStatVal val = new DNAStatVal();
            val.avg = toDNAVal(stat.getJSONObject("avg"));
            val.max = toDNAVal(stat.getJSONObject("max"));
            val.min = toDNAVal(stat.getJSONObject("min"));
            result[i] = val;
        }
        return result;
    }

    /**
     * 按 names 的顺序取值，缺少的测点 Status 为 0
     */
    public static DNAVal[] parseDNAVal(JSONObject jsonObject, String[] names) {
        DNAVal[] result = new DNAVal[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = toDNAVal(jsonObject.getJSONObject(names[i]));
        }
        return result;
    }

    private static DNAVal toDNAVal(JSONObject tsData) {
        DNAVal val = new DNAVal();
        // A missing entry, or a missing key inside one, leaves 0, since fastjson's getXxxValue
        // calls give 0 for absent keys.
        if (tsData != null) {
            val.Status = tsData.getIntValue("status");
            val.DValue = tsData.getDoubleValue("doubleValue");
            val.Time = (int) (tsData.getLongValue("ts") / 1000);
        }
        return val;
    }
}
