/*
 * Fills a set of public static lookup caches once at startup, as a CommandLineRunner, from the
 * database services and from Redis. Other classes read these fields directly, and nothing here
 * refreshes them, so they hold the data as it was when the application started. Each table's point
 * list is a JSON string in Redis keyed by its table id. The turbine point map is one JSON document
 * under a fixed Redis key.
 */
package com.ralmero.datacenter.init;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralmero.common.model.StringUtils;
import com.ralmero.common.util.JSONUtil;
import com.ralmero.datacenter.model.auto.Datacenter;
import com.ralmero.datacenter.model.auto.Datacenterpoint;
import com.ralmero.datacenter.model.auto.Uniformcode;
import com.ralmero.datacenter.model.auto.Windpowerstation;
import com.ralmero.datacenter.model.auto.Windturbine;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;
import com.ralmero.datacenter.service.auto.IDatacenterService;
import com.ralmero.datacenter.service.auto.IUniformcodeService;
import com.ralmero.datacenter.service.auto.IWindpowerstationService;
import com.ralmero.datacenter.service.auto.IWindturbineService;
import com.ralmero.datacenter.util.redis.RedisService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class CacheContext implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(CacheContext.class);
    @Resource
    private RedisService redisService;
    @Resource
    private IUniformcodeService uniformcodeService;
    @Resource
    private IDatacenterService datacenterService;
    @Resource
    private IWindturbineService windturbineService;
    @Resource
    private IWindpowerstationService windpowerstationService;

    /**
     * Static, so any class can read these without injection; each stays empty until run completes.
     */
    public static List<Datacenter> tableList = new ArrayList<>();
    /**
     * Table id to that table's point list parsed from Redis.
     */
    public static Map<String, List<Datacenterpoint>> pointmap = new HashMap<>();
    /**
     * Point id to point name across all tables; when an id repeats, the later table's name
     * overwrites the earlier one.
     */
    public static Map<String, String> inmap = new HashMap<>();
    public static List<Uniformcode> codeList = new ArrayList<>();
    /**
     * Code to description, built from codeList.
     */
    public static Map<String, String> codemap = new HashMap<>();
    /**
     * Station id to station name.
     */
    public static Map<String, String> wpmap = new HashMap<>();
    /**
     * Nested map parsed from the PRODUCT-WT Redis JSON: outer key to a map of inner key to point.
     */
    public static Map<String, Map<String, Windturbinetestingpointnew>> wtpointmap = new HashMap<>();
    /**
     * Turbine id to turbine name.
     */
    public static Map<String, String> wtmap = new HashMap<>();

    @Override
    public void run(String... args) throws Exception {
        log.info("-------------------------------缓存开始--------------------------------------");

        // tableList is replaced by assignment, while the maps below are filled with put into the
        // existing instances.
        tableList = datacenterService.list();
        tableList.stream().forEach(i -> {
            String paramStr = redisService.get(i.getTableid());
            List<Datacenterpoint> realtimedataList = JSONUtil.jsonToList(paramStr, Datacenterpoint.class);
            // A table whose parsed list is null gets no pointmap entry and adds nothing to inmap.
            if (StringUtils.isNotNull(realtimedataList)) {
                pointmap.put(i.getTableid(), realtimedataList);
                realtimedataList.stream().forEach(x -> inmap.put(x.getId(), x.getName()));
            }
        });

        List<Windpowerstation> wpls = windpowerstationService.list();
        wpls.stream().forEach(i->wpmap.put(i.getId(),i.getName()));

        codeList = uniformcodeService.list();
        codeList.stream().forEach(i->codemap.put(i.getCode(),i.getDescription()));

        List<Windturbine> wtls = windturbineService.list();
        wtls.stream().forEach(i->wtmap.put(i.getId(),i.getName()));

        String wtjson = redisService.get("PRODUCT-WT");
        // The anonymous TypeReference keeps the nested generic types, so fastjson builds the inner
        // values as Windturbinetestingpointnew objects rather than generic JSON objects. This also
        // replaces the whole map instead of adding to it.
        wtpointmap = JSONObject.parseObject(wtjson, new TypeReference<Map<String, Map<String, Windturbinetestingpointnew>>>() {
        });

        log.info("-------------------------------缓存结束--------------------------------------");
    }
}
