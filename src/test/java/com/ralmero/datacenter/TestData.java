package com.ralmero.datacenter;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.annotation.Order;
import org.springframework.core.io.ClassPathResource;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.stereotype.Component;

/**
 * Puts the test rows and Redis keys in place at startup, before CacheContext reads them. The
 * real-time values are in realtime.csv, served by the stand-in that run.sh starts.
 */
@Component
@Order(0)
public class TestData implements CommandLineRunner {

    /** The first value time in realtime.csv, epoch seconds. */
    public static final long T = 1700000000L;

    @Resource
    private DataSource dataSource;
    @Resource
    private StringRedisTemplate redis;

    @Override
    public void run(String... args) {
        // Runs the schema before the rows, so test-data.sql can rely on the tables existing.
        new ResourceDatabasePopulator(new ClassPathResource("db/schema.sql"), new ClassPathResource("test-data.sql")).execute(dataSource);
        // Each table key holds a JSON array of {id, name} points. The tests expect exactly these
        // three for TB_MHS.
        redis.opsForValue().set("TB_MHS", "[{\"id\":\"MHS.P1\",\"name\":\"风速1\"},{\"id\":\"MHS.P2\",\"name\":\"功率1\"},{\"id\":\"MHS.P3\",\"name\":\"风速2\"}]");
        redis.opsForValue().set("TB_NSS", "[{\"id\":\"NSS.P1\",\"name\":\"温度\"}]");
        // Maps turbine id to uniform code to point. No turbine has AI011, and GeneratingCurveTest
        // relies on that.
        redis.opsForValue().set("PRODUCT-WT", "{\"MG01_01\":{\"AI022\":{\"id\":\"MG01_01.AI022\",\"uniformcode\":\"AI022\"},"
                + "\"AI130\":{\"id\":\"MG01_01.AI130\",\"uniformcode\":\"AI130\"}},"
                + "\"MG01_02\":{\"AI022\":{\"id\":\"MG01_02.AI022\",\"uniformcode\":\"AI022\"},"
                + "\"AI130\":{\"id\":\"MG01_02.AI130\",\"uniformcode\":\"AI130\"}}}");
    }

    public static JSONObject get(TestRestTemplate rest, String url) {
        return JSONObject.parseObject(rest.getForObject(url, String.class));
    }

    /** Each row of the answer's data as its fields' values joined by spaces, a time as epoch seconds. */
    public static List<String> rows(JSONObject r, String... fields) {
        // A time field is parsed as an offset date-time and given as epoch seconds. Other fields
        // go through String.valueOf, so a missing one shows as null.
        return r.getJSONArray("data").stream().map(row -> Arrays.stream(fields).map(field -> "time".equals(field)
                ? String.valueOf(OffsetDateTime.parse(((JSONObject) row).getString(field)).toEpochSecond())
                : String.valueOf(((JSONObject) row).get(field))).collect(Collectors.joining(" "))).collect(Collectors.toList());
    }

    /** The request text of a time, as DateUtils.parseDate1 reads it. */
    public static String at(long seconds) {
        // Formats in the JVM's default time zone, and writes no zone into the text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
