/*
 * Boots the whole application on a random port and checks the JSON answers of the table, point,
 * turbine and code listing endpoints. TestData.rows keeps answer order, so each list check asserts
 * the order of the rows as well as their content.
 */
package com.ralmero.datacenter;

import static com.ralmero.datacenter.TestData.get;
import static com.ralmero.datacenter.TestData.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The jobs answered from what CacheContext read at startup.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CacheJobsTest {

    @Resource
    private TestRestTemplate rest;

    @Test
    void tablesListsTheDatacenterRows() {
        JSONObject r = get(rest, "/dataquery/tables");
        assertEquals(200, r.getIntValue("code"));
        assertEquals(2, r.getIntValue("count"));
        assertEquals(List.of("TB_MHS", "TB_NSS"), rows(r, "tableid"));
    }

    @Test
    void realtimeExportListsATablesPointsFilteredByIdAndName() {
        JSONObject all = get(rest, "/dataquery/realtimeExport?tableid=TB_MHS");
        assertEquals(3, all.getIntValue("count"));
        // The data must equal, item for item and in order, the TB_MHS list that TestData writes to
        // Redis.
        assertEquals(JSONArray.parse("[{\"id\":\"MHS.P1\",\"name\":\"风速1\"},{\"id\":\"MHS.P2\",\"name\":\"功率1\"},{\"id\":\"MHS.P3\",\"name\":\"风速2\"}]"), all.getJSONArray("data"));
        // pointId P2 selects MHS.P2, so part of an id is enough to match.
        assertEquals(List.of("MHS.P2"), rows(get(rest, "/dataquery/realtimeExport?tableid=TB_MHS&pointId=P2"), "id"));
        // 风速 matches 风速1 and 风速2 but not 功率1, again by part of the name.
        assertEquals(List.of("MHS.P1", "MHS.P3"), rows(get(rest, "/dataquery/realtimeExport?tableid=TB_MHS&pointName=风速"), "id"));
    }

    @Test
    void anUnknownTableIsOkWithNoPoints() {
        // Each job must answer 200 with count 0, not an error, for a table it has no points for.
        for (String job : List.of("realtimeExport", "realtimeData")) {
            JSONObject r = get(rest, "/dataquery/" + job + "?tableid=NOPE&pointId=P&pageNum=1&pageSize=10");
            assertEquals(200, r.getIntValue("code"), job);
            assertEquals(0, r.getIntValue("count"), job);
        }
    }

    @Test
    void equipmentStructureListsWindFarmTurbinesWithTheirStationNames() {
        JSONObject all = get(rest, "/paramComparison/equipmentStructure");
        assertEquals(List.of("MG01_01", "MG01_02", "NG01_01"), rows(all, "id"));
        // Each turbine's windpowerstationid holds its station's name in the answer.
        assertEquals(List.of("麻黄山风电场", "麻黄山风电场", "牛首山风电场"), rows(all, "windpowerstationid"));
        // wtid=MG01 keeps the two turbines whose id holds MG01 and drops NG01_01.
        assertEquals(List.of("MG01_01", "MG01_02"), rows(get(rest, "/paramComparison/equipmentStructure?wtid=MG01"), "id"));
    }

    @Test
    void equipmentParamsFiltersTheCodesByDescription() {
        assertEquals(3, get(rest, "/paramComparison/equipmentParams").getJSONArray("data").size());
        // Only AI022's description 风速 contains 风, so one of the three codes is left.
        JSONObject r = get(rest, "/paramComparison/equipmentParams?description=风");
        assertEquals(JSONArray.parse("[{\"code\":\"AI022\",\"description\":\"风速\"}]"), r.getJSONArray("data"));
    }
}
