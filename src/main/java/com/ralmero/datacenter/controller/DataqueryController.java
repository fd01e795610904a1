/*
 * Exposes read-only GET endpoints for the data-center tables, real-time point values, point
 * history and real-time export rows. Each handler passes its request parameters to
 * DataqueryService and wraps the returned list in an R response. On success the response code
 * argument is the list size and the list is the payload. A null list gives an error response
 * instead. A real-time query takes two service calls: first it finds the matching points, then it
 * fetches their values for the requested page.
 */
package com.ralmero.datacenter.controller;

import com.ralmero.common.model.StringUtils;
import com.ralmero.common.vo.datacenter.PointDataVo;
import com.ralmero.common.vo.datacenter.RealExport;
import com.ralmero.datacenter.config.R;
import com.ralmero.datacenter.model.auto.Datacenter;
import com.ralmero.datacenter.model.auto.Datacenterpoint;
import com.ralmero.datacenter.service.DataqueryService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("//dataquery")
public class DataqueryController {

    @Resource
    private DataqueryService dataqueryService;

    /**
     * 查询数据中心表
     * @return
     */
    @GetMapping("/tables")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R getTables() {
        // A null list is the only failure case here, so an empty list still returns ok with a size
        // of 0.
        List<Datacenter> list = dataqueryService.getTables();
        if (StringUtils.isNotNull(list)) {
            return R.ok(list.size()).data(list);
        } else {
            return R.error().message("访问失败");
        }
    }

    /**
     * 实时参数查询
     * @param tableid
     * @param pointId
     * @param pointName
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/realtimeData")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R getRealtimedata(
            @RequestParam(value = "tableid",required = true) String tableid,
            @RequestParam(value = "pointId",required = false) String pointId,
            @RequestParam(value = "pointName",required = false) String pointName,
            @RequestParam(value = "pageNum",required = true) String pageNum,
            @RequestParam(value = "pageSize",required = true) String pageSize) {
        // Points are picked by the required table id and may be narrowed by the optional pointId
        // or pointName, which can be null; the service decides how these filters apply.
        List<Datacenterpoint> pointList = dataqueryService.getRealtimeList(tableid, pointId, pointName);
        // Starting from an empty list means that when no points match, the response is ok with a
        // count of 0 rather than an error.
        List<PointDataVo> list = new ArrayList<>();
        // The value query runs only when at least one point matched.
        if (StringUtils.isNotNull(pointList) && StringUtils.isNotEmpty(pointList)) {
            // pageNum and pageSize arrive as strings and are forwarded unparsed, so the service
            // turns them into numbers.
            list = dataqueryService.getRealtimedata(pointList, pageNum, pageSize);
        }
        if (StringUtils.isNotNull(list)) {
            return R.ok(list.size()).data(list);
        }
        // In this handler the failure text goes into the data payload, not the message field.
        return R.error().data("访问失败");
    }

    /**
     * 历史参数数据查询
     * @param pointId
     * @param begin
     * @param end
     * @return
     */
    @GetMapping("/historyData")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R gethistoryData(
            @RequestParam(value = "pointId",required = true) String pointId,
            @RequestParam(value = "begin",required = true) String begin,
            @RequestParam(value = "end",required = true) String end,
            @RequestParam(value = "interval",required = false) String interval,
            @RequestParam(value = "type",required = false) String type) {
        // The required begin and end are forwarded as raw strings, along with interval and type,
        // which may be null when omitted.
        List<PointDataVo> list = dataqueryService.gethistoryData(pointId, begin, end, interval,type);
        if (StringUtils.isNotNull(list)) {
            return R.ok(list.size()).data(list);
        } else {
            return R.error().message("访问失败");
        }
    }

    /**
     * 数据中心数据导出下载
     * @param tableid
     * @param pointId
     * @param pointName
     * @return
     * @throws IOException
     */
    @GetMapping("/realtimeExport")
    @ResponseBody
    @CrossOrigin(origins="*", maxAge=3600)
    public R realtimeExport(
            @RequestParam(value = "tableid",required = true) String tableid,
            @RequestParam(value = "pointId",required = false) String pointId,
            @RequestParam(value = "pointName",required = false) String pointName) throws IOException {
        // Uses the same filters as the real-time query but passes no paging parameters.
        List<RealExport> list = dataqueryService.getRealtimeExport(tableid, pointId, pointName);
        if (StringUtils.isNotNull(list)) {
            return R.ok(list.size()).data(list);
        }
        return R.error().data("访问失败");
    }


}
