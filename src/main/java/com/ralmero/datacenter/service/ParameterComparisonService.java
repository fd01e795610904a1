/*
 * Builds chart rows that compare history series: several parameters of one turbine, or one
 * parameter across several turbines. Each series is read through edosUtil for the turbine's point
 * in CacheContext.wtpointmap, using the same choice of raw, snapshot or statistic read driven by
 * interval and type. The series are gathered in a map keyed by column name and then merged into
 * rows, one CurveVo per sample of the longest series. ClassUtil.dynamicClass extends each row with
 * one Double property per series plus a label column. Parsing and source exceptions are not caught
 * here and reach the caller.
 */
package com.ralmero.datacenter.service;

import com.ralmero.common.model.PointData;
import com.ralmero.common.model.StringUtils;
import com.ralmero.common.util.ClassUtil;
import com.ralmero.common.util.DateUtils;
import com.ralmero.common.vo.datacenter.CurveVo;
import com.ralmero.common.vo.datacenter.ParameterComparisonVo;
import com.ralmero.datacenter.init.CacheContext;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;
import com.ralmero.datacenter.util.realtimesource.EdosUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/***
 * 参数对比输出强发曲线
 */
@Service
public class ParameterComparisonService {

    @Resource
    private EdosUtil edosUtil;


    /***
     * 根据风机查指标
     * @param begin
     * @param end
     * @param interval
     * @param type
     * @return
     */
    public List<Object> generatingCurveBywt(String begin, String end, String interval, String type, String wt, String params) throws Exception {
        List<Object> resultList = new ArrayList<>();
        Date beginDate = DateUtils.parseDate1(begin);
        Date endDate = DateUtils.parseDate1(end);
        // A HashMap, so the order of the columns in each row follows the map's key order and not
        // the order of the requested parameters.
        Map<String, List<ParameterComparisonVo>> result = new HashMap<>();
        Map<String, Map<String, Windturbinetestingpointnew>> wtpointmap = CacheContext.wtpointmap;
        Map<String, String> codemap = CacheContext.codemap;
        // The codes are split on commas without trimming, so "a, b" looks up " b".
        String[] paramArray = params.split(",");
        // The turbine's points are keyed by parameter code.
        Map<String, Windturbinetestingpointnew> pointMap = wtpointmap.get(wt);
        for (String param : paramArray
        ) {
            List<ParameterComparisonVo> paramList = new ArrayList<>();
            List<PointData> pointDatas = null;
            Windturbinetestingpointnew windturbinetestingpoint = pointMap.get(param);
            // A code with no point for this turbine is skipped and adds no column.
            if (null != windturbinetestingpoint) {
                if (interval != null) {
                    if (type != null) {
                        pointDatas = edosUtil.getHistStat(windturbinetestingpoint, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval), Integer.parseInt(type));

                    } else {
                        pointDatas = edosUtil.getHistoryDatasSnap(windturbinetestingpoint, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval));
                    }
                } else {
                    pointDatas = edosUtil.getHistoryDatasRaw(windturbinetestingpoint, beginDate.getTime(), endDate.getTime());
                }
                if (StringUtils.isNotEmpty(pointDatas)) {
                    pointDatas.stream().forEach(pointData -> {
                        ParameterComparisonVo vo = new ParameterComparisonVo();
                        vo.setWtid(wt);
                        vo.setTargetName(codemap.get(param));
                        vo.setValue(pointData.getPointValueInDouble());
                        vo.setTime(DateUtils.parseLongToDate(pointData.getPointTime() * 1000));
                        paramList.add(vo);
                    });

                }
                // The key is the parameter's display name from codemap. A point that returned no
                // data still gets an empty column, which the merge fills with 0.0. Two codes with
                // the same display name share one key, and the later one wins.
                result.put(codemap.get(param), paramList);
            }

        }
        // The time axis is taken from the longest series. Every other series is read by the same
        // row index, and a row past its end gets 0.0.
        if (result != null && result.size() > 0) {
            // The get() call cannot fail, because the map was just checked as non-empty.
            List<ParameterComparisonVo> parameterComparisonVos = result.values().stream().max(Comparator.comparingInt(List::size)).get();
            // Each placeholder row holds only a time and is replaced by a generated object in the
            // loop below.
            parameterComparisonVos.stream().forEach(i1 -> {
                CurveVo vo = new CurveVo();
                vo.setTime(i1.getTime());
                resultList.add(vo);
            });
            Set<String> paramsString = result.keySet();
            // For example, if series A has 3 samples and series B has 2, there are 3 rows with
            // times from A, and row index 2 gets 0.0 for B.
            for (int i = 0; i < resultList.size(); i++) {
                LinkedHashMap addMap = new LinkedHashMap();
                LinkedHashMap addValMap = new LinkedHashMap();
                for (String param : paramsString
                ) {
                    // Hyphens are stripped and the name is trimmed because the key becomes a
                    // property name on the generated class, so "Wind-Speed" becomes "WindSpeed".
                    addMap.put(param.replaceAll("-", "").trim(), Double.class);
                    addValMap.put(param.replaceAll("-", "").trim(), result.get(param).size() > i ? result.get(param).get(i).getValue() : Double.valueOf(0.0));
                }
                // A String column named 风机 carries the turbine id on every row.
                addMap.put("风机", String.class);
                addValMap.put("风机", wt);

                // The placeholder is swapped for an object that keeps its time and adds the new
                // properties with their values.
                resultList.set(i, new ClassUtil().dynamicClass(resultList.get(i), addMap, addValMap));

            }
        }

        return resultList;

    }


    /***
     * 根据指标查风机
     * @param begin
     * @param end
     * @param interval
     * @param type
     * @return
     */
    public List<Object> generatingCurveByParam(String begin, String end, String interval, String type, String wts, String params) throws Exception {
        List<Object> resultList = new ArrayList<>();
        Date beginDate = DateUtils.parseDate1(begin);
        Date endDate = DateUtils.parseDate1(end);
        Map<String, List<ParameterComparisonVo>> result = new HashMap<>();
        Map<String, Map<String, Windturbinetestingpointnew>> wtpointmap = CacheContext.wtpointmap;
        Map<String, String> codemap = CacheContext.codemap;
        Map<String, String> wtmap = CacheContext.wtmap;

        // Each comma-separated turbine id becomes one series. Here params is a single parameter
        // code, not a list.
        String[] wtArray = wts.split(",");
        for (String wt : wtArray
        ) {
            List<ParameterComparisonVo> wtsList = new ArrayList<>();
            List<PointData> pointDatas = null;

            // The outer lookup is by turbine id and the inner one by the parameter code.
            Windturbinetestingpointnew windturbinetestingpoint = wtpointmap.get(wt).get(params);
            if (null != windturbinetestingpoint) {
                if (interval != null) {
                    if (type != null) {
                        pointDatas = edosUtil.getHistStat(windturbinetestingpoint, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval), Integer.parseInt(type));

                    } else {
                        pointDatas = edosUtil.getHistoryDatasSnap(windturbinetestingpoint, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval));
                    }
                } else {
                    pointDatas = edosUtil.getHistoryDatasRaw(windturbinetestingpoint, beginDate.getTime(), endDate.getTime());
                }
                if (StringUtils.isNotEmpty(pointDatas)) {
                    pointDatas.stream().forEach(pointData -> {
                        ParameterComparisonVo vo = new ParameterComparisonVo();
                        vo.setWtid(wt);
                        vo.setTargetName(codemap.get(params));
                        vo.setValue(pointData.getPointValueInDouble());
                        vo.setTime(DateUtils.parseLongToDate(pointData.getPointTime() * 1000));
                        wtsList.add(vo);
                    });

                }
                // Series are keyed by turbine id. wtmap turns that id into the column name when
                // the rows are built.
                result.put(wt, wtsList);
            }


        }
        if (result != null && result.size() > 0) {
            // Row count and times come from the longest series.
            List<ParameterComparisonVo> parameterComparisonVos = result.values().stream().max(Comparator.comparingInt(List::size)).get();
            parameterComparisonVos.stream().forEach(i1 -> {
                CurveVo vo = new CurveVo();
                vo.setTime(i1.getTime());
                resultList.add(vo);
            });
            Set<String> wtstring = result.keySet();
            for (int i = 0; i < resultList.size(); i++) {
                // Rows are only ever added as new CurveVo objects, so this check always passes.
                if (resultList.get(i) != null) {
                    LinkedHashMap addMap = new LinkedHashMap();
                    LinkedHashMap addValMap = new LinkedHashMap();
                    for (String wt : wtstring
                    ) {

                        // The column is named from wtmap. Two turbines that map to the same name
                        // share one column, and the last value written wins.
                        addMap.put(wtmap.get(wt), Double.class);
                        // A turbine with a shorter series gets 0.0 in the rows past its end instead
                        // of failing the index lookup.
                        addValMap.put(wtmap.get(wt), result.get(wt).size() > i ? result.get(wt).get(i).getValue().doubleValue() : 0.0);
                    }
                    addMap.put("指标", String.class);
                    // A String column named 指标 carries the parameter's display name on every row.
                    addValMap.put("指标", CacheContext.codemap.get(params));

                    resultList.set(i, new ClassUtil().dynamicClass(resultList.get(i), addMap, addValMap));
                }

            }
        }

        return resultList;

    }


}
