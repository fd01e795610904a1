/*
 * Exercises the endpoints that read values from the real-time source. realtimeData pages a table's
 * points with each point's latest value, and historyData returns one point's values between begin
 * and end. Each check compares pointId, pointName, value and time row by row, in answer order.
 */
package com.ralmero.datacenter;

import static com.ralmero.datacenter.TestData.T;
import static com.ralmero.datacenter.TestData.at;
import static com.ralmero.datacenter.TestData.get;
import static com.ralmero.datacenter.TestData.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The jobs that read values from the real-time source (the stand-in serving realtime.csv).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RealtimeSourceJobsTest {

    @Resource
    private TestRestTemplate rest;

    /**
     * T..T+180 takes in all four MHS.P1 values, at T, T+60, T+120 and T+180.
     */
    private List<String> history(String query) {
        return rows(get(rest, "/dataquery/historyData?pointId=MHS.P1&begin=" + at(T) + "&end=" + at(T + 180) + query),
                "pointId", "pointName", "value", "time");
    }

    @Test
    void realtimeDataPagesATablesPointsWithTheirLatestValues() {
        JSONObject first = get(rest, "/dataquery/realtimeData?tableid=TB_MHS&pageNum=1&pageSize=2");
        // count is the number of rows on this page, 2, not the table's three points.
        assertEquals(2, first.getIntValue("count"));
        // Each point shows its latest value: P1's at T+180 and P2's at T+30.
        assertEquals(List.of("MHS.P1 风速1 14.0 " + (T + 180), "MHS.P2 功率1 500.0 " + (T + 30)),
                rows(first, "pointId", "pointName", "value", "time"));
        JSONObject last = get(rest, "/dataquery/realtimeData?tableid=TB_MHS&pageNum=2&pageSize=2");
        // Page 2 of size 2 holds only the third point, MHS.P3.
        assertEquals(List.of("MHS.P3 风速2 7.5 " + T), rows(last, "pointId", "pointName", "value", "time"));
    }

    @Test
    void realtimeDataPagesBeforeTheFirstOrPastTheLastAreOkWithNoRows() {
        // With three points and size 2, only pages 1 and 2 hold rows; pages 0 and 3 still answer
        // 200.
        for (String pageNum : List.of("0", "3")) {
            JSONObject r = get(rest, "/dataquery/realtimeData?tableid=TB_MHS&pageNum=" + pageNum + "&pageSize=2");
            assertEquals(200, r.getIntValue("code"), pageNum);
            assertEquals(0, r.getIntValue("count"), pageNum);
        }
    }

    @Test
    void realtimeDataWithANameMatchingNothingIsOkWithNoRows() {
        // A name matching no point is treated like an unknown table: 200 with count 0.
        JSONObject r = get(rest, "/dataquery/realtimeData?tableid=TB_MHS&pointName=无此测点&pageNum=1&pageSize=2");
        assertEquals(200, r.getIntValue("code"));
        assertEquals(0, r.getIntValue("count"));
    }

    @Test
    void historyDataWithoutIntervalIsEveryRawValue() {
        assertEquals(List.of("MHS.P1 风速1 10.0 " + T, "MHS.P1 风速1 11.0 " + (T + 60),
                "MHS.P1 风速1 12.0 " + (T + 120), "MHS.P1 风速1 14.0 " + (T + 180)), history(""));
    }

    @Test
    void historyDataWithIntervalIsASnapshotPerStep() {
        // Steps T, T+90 and T+180: T+90 shows 11.0 from T+60, the latest value at or before it.
        assertEquals(List.of("MHS.P1 风速1 10.0 " + T, "MHS.P1 风速1 11.0 " + (T + 90),
                "MHS.P1 风速1 14.0 " + (T + 180)), history("&interval=90"));
    }

    @Test
    void historyDataWithIntervalAndTypeIsAStatisticPerStep() {
        // type 1 is the maximum per 120 s step: max(10, 11) = 11 at T, and max(12, 14) = 14 at
        // T+120.
        assertEquals(List.of("MHS.P1 风速1 11.0 " + T, "MHS.P1 风速1 14.0 " + (T + 120)), history("&interval=120&type=1"));
    }
}
