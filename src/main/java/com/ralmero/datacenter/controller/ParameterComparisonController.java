/*
 * Serves the lookups behind a parameter-comparison view: a turbine list, a search over uniform
 * codes, and power-curve data. Turbines are read from the database. The code list and the
 * station-name map come from the static caches that CacheContext fills at startup, so these
 * endpoints return cached data only after that startup run has finished. The paramtype flag sends
 * each curve request to one of two service methods.
 */
package com.ralmero.datacenter.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ralmero.common.model.StringUtils;
import com.ralmero.datacenter.config.R;
import com.ralmero.datacenter.init.CacheContext;
import com.ralmero.datacenter.model.auto.Uniformcode;
import com.ralmero.datacenter.model.auto.Windturbine;
import com.ralmero.datacenter.service.ParameterComparisonService;
import com.ralmero.datacenter.service.auto.IWindturbineService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("//paramComparison")
public class ParameterComparisonController {

    @Resource
    private IWindturbineService windturbineService;
    @Resource
    private ParameterComparisonService parameterComparisonService;

    /**
     * 设备结构树
     * @param wtid
     * @return
     */
    @GetMapping("/equipmentStructure")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R getEquipmentStructure(@RequestParam(value = "wtid",required = false) String wtid) {
        // MyBatis-Plus like wraps each value in % on both sides, and the conditions are joined
        // with AND. For example, wtid "01" keeps any turbine whose id contains 01, and only within
        // stations that also match the next condition.
        QueryWrapper<Windturbine> qw = new QueryWrapper<>();
        if (StringUtils.isNotNull(wtid)){
            qw.like("id",wtid);
        }
        // This condition is always applied, so only turbines whose station id contains FDC are
        // returned.
        qw.like("windpowerstationid","FDC");
        List<Windturbine> wts = windturbineService.list(qw);
        // Overwrites each fetched turbine's station id with the station name from the cache before
        // returning it. A station id that is missing from wpmap becomes null.
        wts.stream().forEach(i->i.setWindpowerstationid(CacheContext.wpmap.get(i.getWindpowerstationid())));
        if(StringUtils.isNotNull(wts)) {
            return R.ok().data(wts);
        } else {
            return R.error().message("访问失败");
        }
    }

    /**
     * 参数搜索
     * @param description
     * @return
     */
    @GetMapping("/equipmentParams")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R getEquipmentParams(@RequestParam(value = "description",required = false) String description) {
        // Reads the shared cached list. Filtering collects matches into a new list, so the cache
        // itself is not changed here.
        List<Uniformcode> codeList = CacheContext.codeList;
        if (StringUtils.isNotNull(description)){
            // Case-sensitive substring match. An empty description keeps every entry, because
            // every string contains the empty string.
            codeList = codeList.stream().filter(i->i.getDescription().contains(description)).collect(Collectors.toList());
        }
        if(StringUtils.isNotNull(codeList)) {
            return R.ok().data(codeList);
        } else {
            return R.error().message("访问失败");
        }
    }

    /**
     * 发电功率曲线
     * @param begin
     * @param end
     * @param type
     * @return
     */
    @GetMapping("/generatingCurve")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R generatingCurve(
            @RequestParam(value = "begin",required = true) String begin,
            @RequestParam(value = "end",required = true) String end,
            @RequestParam(value = "interval",required = false) String interval,
            @RequestParam(value = "type",required = false) String type,
            @RequestParam(value = "paramtype",required = true) String paramtype,
            @RequestParam(value = "wts",required = true) String wts,
            @RequestParam(value = "params",required = true) String params
    ) throws Exception {
        List<Object> result = null;
        // paramtype is required, so it is not null here. The value "1" calls generatingCurveBywt
        // and every other value goes to generatingCurveByParam, each taking wts and params as
        // single strings.
        if (paramtype.equals("1")){
            result = parameterComparisonService.generatingCurveBywt(begin, end, interval, type, wts, params);
        }else {
            result = parameterComparisonService.generatingCurveByParam(begin, end, interval, type, wts, params);
        }
        // Only a null result counts as failure, so an empty curve list is still returned as ok.
        if(StringUtils.isNotNull(result)) {
            return R.ok().data(result);
        } else {
            return R.error().message("访问失败");
        }
    }

}
