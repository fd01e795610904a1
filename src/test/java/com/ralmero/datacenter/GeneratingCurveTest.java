/*
 * Checks generatingCurve end to end in both layouts. Paramtype 1 gives one turbine a column per
 * code, and paramtype 2 gives one code a column per turbine name. Without interval each row is a
 * raw value; interval alone gives a snapshot per step, and interval with type 0 gives an average
 * per step.
 */
package com.ralmero.datacenter;

import static com.ralmero.datacenter.TestData.T;
import static com.ralmero.datacenter.TestData.at;
import static com.ralmero.datacenter.TestData.get;
import static com.ralmero.datacenter.TestData.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Comparison curves: a row per time, a generated column per series (turbine points of PRODUCT-WT,
 * values from the stand-in serving realtime.csv).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GeneratingCurveTest {

    @Resource
    private TestRestTemplate rest;

    private JSONObject curve(String paramtype, String wts, String params, String query) {
        // Every curve spans T to T+120; wts lists turbine ids and params lists codes, both
        // comma-separated.
        return get(rest, "/paramComparison/generatingCurve?begin=" + at(T) + "&end=" + at(T + 120)
                + "&paramtype=" + paramtype + "&wts=" + wts + "&params=" + params + query);
    }

    private List<String> byTurbine(String query) {
        JSONObject r = curve("1", "MG01_01", "AI022,AI130,AI011", query);
        // AI011 has no point on this turbine, so it adds no column
        assertEquals(Set.of("time", "风速", "ActivePower", "风机"), r.getJSONArray("data").getJSONObject(0).keySet());
        return rows(r, "time", "风速", "ActivePower", "风机");
    }

    private List<String> byParam(String query) {
        return rows(curve("2", "MG01_01,MG01_02", "AI022", query), "time", "1号风机", "2号风机", "指标");
    }

    @Test
    void oneTurbineRawValuesAColumnPerCode() {
        // MG01_01 reads AI022 5, 6, 7 and AI130 100, 200, 300 at T, T+60 and T+120.
        assertEquals(List.of(T + " 5.0 100.0 MG01_01", (T + 60) + " 6.0 200.0 MG01_01", (T + 120) + " 7.0 300.0 MG01_01"), byTurbine(""));
    }

    @Test
    void oneTurbineShorterSeriesGetZeroPastTheirEnd() {
        // MG01_02.AI130 has one value, AI022 three
        assertEquals(List.of(T + " 4.0 250.0 MG01_02", (T + 60) + " 4.5 0.0 MG01_02", (T + 120) + " 5.0 0.0 MG01_02"),
                rows(curve("1", "MG01_02", "AI022,AI130", ""), "time", "风速", "ActivePower", "风机"));
    }

    @Test
    void oneTurbineSnapshotPerInterval() {
        // Steps T and T+90 fit before T+120; T+90 shows the value from T+60, the latest at or
        // before it.
        assertEquals(List.of(T + " 5.0 100.0 MG01_01", (T + 90) + " 6.0 200.0 MG01_01"), byTurbine("&interval=90"));
    }

    @Test
    void oneTurbineStatisticPerInterval() {
        // Step T averages T and T+60: (5+6)/2 = 5.5 and (100+200)/2 = 150; step T+120 holds only 7
        // and 300.
        assertEquals(List.of(T + " 5.5 150.0 MG01_01", (T + 120) + " 7.0 300.0 MG01_01"), byTurbine("&interval=120&type=0"));
    }

    @Test
    void oneCodeRawValuesAColumnPerTurbineName() {
        // 1号风机 carries MG01_01's AI022 and 2号风机 carries MG01_02's, which reads 4.0, 4.5, 5.0.
        assertEquals(List.of(T + " 5.0 4.0 风速", (T + 60) + " 6.0 4.5 风速", (T + 120) + " 7.0 5.0 风速"), byParam(""));
    }

    @Test
    void oneCodeShorterSeriesGetZeroPastTheirEnd() {
        // MG01_02's AI130 has only 250.0 at T, so its column reads 0.0 in the two later rows.
        assertEquals(List.of(T + " 100.0 250.0 Active-Power", (T + 60) + " 200.0 0.0 Active-Power", (T + 120) + " 300.0 0.0 Active-Power"),
                rows(curve("2", "MG01_01,MG01_02", "AI130", ""), "time", "1号风机", "2号风机", "指标"));
    }

    @Test
    void oneCodeSnapshotPerInterval() {
        // MG01_02 at T+90 keeps its T+60 value, 4.5.
        assertEquals(List.of(T + " 5.0 4.0 风速", (T + 90) + " 6.0 4.5 风速"), byParam("&interval=90"));
    }

    @Test
    void oneCodeStatisticPerInterval() {
        // MG01_02's first step averages (4.0+4.5)/2 = 4.25.
        assertEquals(List.of(T + " 5.5 4.25 风速", (T + 120) + " 7.0 5.0 风速"), byParam("&interval=120&type=0"));
    }
}
