/*
 * Answers point lookups and value queries for a data center view. Table and point lists come from
 * static caches in CacheContext. getRealtimeList filters one table's cached points, and
 * getRealtimeExport reduces that result to id and name rows. getRealtimedata pages a list of
 * points the caller supplies and fetches their current values through edosUtil. gethistoryData
 * chooses a raw, snapshot or statistic history read from which of interval and type are set. Both
 * value queries turn the source's second-based times into dates and take point names from
 * CacheContext.inmap.
 */
package com.ralmero.datacenter.service;

import com.ralmero.common.model.PointData;
import com.ralmero.common.model.StringUtils;
import com.ralmero.common.util.DateUtils;
import com.ralmero.common.vo.datacenter.PointDataVo;
import com.ralmero.common.vo.datacenter.RealExport;
import com.ralmero.datacenter.init.CacheContext;
import com.ralmero.datacenter.model.auto.Datacenter;
import com.ralmero.datacenter.model.auto.Datacenterpoint;
import com.ralmero.datacenter.util.PageUtil;
import com.ralmero.datacenter.util.realtimesource.EdosUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据查询服务
 */
@Service
public class DataqueryService {

    @Resource
    private EdosUtil edosUtil;

    /**
     * 获取表列表
     *
     * @return
     */
    public List<Datacenter> getTables() {
        // The cached list is returned as is, with no copy, so a caller that changes it changes the
        // shared cache.
        return CacheContext.tableList;
    }

    /**
     * 实时数据列表查询
     *
     * @param tableid
     * @param pointId
     * @param pointName
     * @return
     */
    public List<Datacenterpoint> getRealtimeList(String tableid, String pointId, String pointName) {
        Map<String, List<Datacenterpoint>> pointmap = CacheContext.pointmap;
        // An unknown table id gives an empty list, not null. With no filters set, the cached list
        // itself is returned.
        List<Datacenterpoint> realtimedataList = pointmap.getOrDefault(tableid, new ArrayList<>());
        if (StringUtils.isNotEmpty(pointId)) {
            // The match is a case-sensitive substring test. Each filter builds a new list, so the
            // cache is left untouched. The two filters combine, so pointId "01" with pointName
            // "temp" keeps only points that match both.
            realtimedataList = realtimedataList.stream().filter(i -> i.getId().contains(pointId)).collect(Collectors.toList());
        }
        if (StringUtils.isNotEmpty(pointName)) {
            realtimedataList = realtimedataList.stream().filter(i -> i.getName().contains(pointName)).collect(Collectors.toList());
        }
        return realtimedataList;
    }

    /**
     * 实时数据点列表导出
     *
     * @param tableid
     * @param pointId
     * @param pointName
     * @return
     */
    public List<RealExport> getRealtimeExport(String tableid, String pointId, String pointName) {
        List<RealExport> resultList = new ArrayList<>();
        List<Datacenterpoint> realtimedataList = this.getRealtimeList(tableid, pointId, pointName);
        // The rows keep the order of the filtered points.
        realtimedataList.stream().forEach(i -> {
            RealExport re = new RealExport();
            re.setId(i.getId());
            re.setName(i.getName());
            resultList.add(re);
        });
        return resultList;
    }


    /**
     * 查询实时数据（按条件查）
     *
     * @param realtimedataList
     * @return
     */
    public List<PointDataVo> getRealtimedata(List<Datacenterpoint> realtimedataList, String pageNum, String pageSize) {
        List<PointDataVo> resultList = new ArrayList<>();
        // Paging runs before the fetch, so only the ids on the requested page are sent to the
        // source. A page number or size that is not numeric throws NumberFormatException before
        // any fetch.
        realtimedataList = PageUtil.startPage(realtimedataList, Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        List<String> pointIdList = realtimedataList.stream().map(i -> i.getId()).collect(Collectors.toList());
        List<PointData> realDatas = null;
        try {
            // An empty page skips the source call and leaves realDatas null, so the method returns
            // an empty list.
            if (StringUtils.isNotEmpty(pointIdList))
                realDatas = edosUtil.getRealData(pointIdList);
        } catch (Exception e) {
            // A failed fetch is logged, and the caller gets null, which it answers as an error.
            e.printStackTrace();
            return null;
        }
        if (StringUtils.isNotEmpty(realDatas)) {
            // Samples without a time are dropped, because the seconds-to-milliseconds step below
            // would fail when it unboxes a null.
            realDatas.stream().filter(pointData -> pointData.getPointTime() != null).forEach(pointData -> {
                PointDataVo vo = new PointDataVo();
                vo.setPointId(pointData.getEdnaId());
                //换成配置化的名字
                vo.setPointName(CacheContext.inmap.get(vo.getPointId()));
                vo.setValue(pointData.getPointValueInDouble());
                // Real-time point times are in seconds, scaled to milliseconds as in the history
                // query below.
                vo.setTime(DateUtils.parseLongToDate(pointData.getPointTime() * 1000));
                resultList.add(vo);
            });
        }
        return resultList;
    }

    /**
     * 历史数据查询
     *
     * @param pointId
     * @param begin
     * @param end
     * @param interval
     * @param type
     * @return
     */

    public List<PointDataVo> gethistoryData(String pointId, String begin, String end, String interval, String type) {
        List<PointDataVo> resultList = new ArrayList<>();
        // Both bounds are parsed to dates and then passed to the source as epoch seconds, via
        // getTime() / 1000.
        Date beginDate = DateUtils.parseDate1(begin);
        Date endDate = DateUtils.parseDate1(end);
        List<PointData> pointDatas = null;
        try {
            // With no interval, raw samples are read and type is ignored. With an interval and a
            // type, statistics are read. With an interval alone, snapshots are read, so interval
            // "60" with a null type takes the snapshot branch.
            if (interval != null) {
                if (type != null) {
                    pointDatas = edosUtil.getHistStat(pointId, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval), Integer.parseInt(type));
                } else {
                    pointDatas = edosUtil.getHistoryDatasSnap(pointId, beginDate.getTime() / 1000, endDate.getTime() / 1000, null, Long.parseLong(interval));
                }
            } else {
                pointDatas = edosUtil.getHistoryDatasRaw(pointId, beginDate.getTime() / 1000, endDate.getTime() / 1000);
            }
        } catch (Exception e) {
            // Source errors return null, so the caller answers an error rather than an empty period.
            e.printStackTrace();
            return null;
        }
        // A null or empty result gives an empty list, which tells a period with no data apart from
        // the null returned on a source error.
        if (StringUtils.isNotEmpty(pointDatas)) {
            pointDatas.stream().forEach(pointData -> {
                PointDataVo vo = new PointDataVo();
                vo.setPointId(pointData.getEdnaId());
                //换成配置化的名字
                vo.setPointName(CacheContext.inmap.get(vo.getPointId()));
                vo.setValue(pointData.getPointValueInDouble());
                vo.setTime(DateUtils.parseLongToDate(pointData.getPointTime() * 1000));
                resultList.add(vo);
            });
        }
        return resultList;
    }


}
