/*
 * Declares the contract for a real-time point source: current values, snapshot, raw and
 * statistical history, and writes. Most reads come in three overloads, keyed by a
 * Windpowerstationpointnew, a Windturbinetestingpointnew or a point path string, so callers with
 * either entity or only a path reach the same query. Results come back as PointData lists, DNAVal
 * or DNAStatVal arrays, or a map. Every method declares throws Exception, so callers must handle
 * or pass on source failures.
 */
package com.ralmero.datacenter.util.realtimesource;

import com.ralmero.common.model.DNAStatVal;
import com.ralmero.common.model.DNAVal;
import com.ralmero.common.model.PointData;
import com.ralmero.datacenter.model.auto.Windpowerstationpointnew;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;

import java.util.List;
import java.util.Map;

public interface IEdosUtil {


    //for windpowerstationpointnew

    public PointData getRealData(Windpowerstationpointnew windpowerstationpointnew) throws Exception;

    /**
     * Snapshot history between StartTime and EndTime at steps of pried. Time units are defined by
     * the implementation.
     */
    public List<PointData> getHistoryDatasSnap(Windpowerstationpointnew windpowerstationpointnew,
                                               Long StartTime,
                                               Long EndTime,
                                               Long count,
                                               Long pried
    ) throws Exception;

    /**
     * Raw history over the range, taking no count or step.
     */
    public List<PointData> getHistoryDatasRaw(Windpowerstationpointnew windpowerstationpointnew,
                                              Long startTime,
                                              Long endTime) throws Exception;
    //for windturbinetestingpointnew
    public PointData getRealData(Windturbinetestingpointnew windturbinetestingpointnew) throws Exception;

    /**
     * This is the same snapshot query as the station-point overload, keyed by a turbine point
     * entity instead.
     */
    public List<PointData> getHistoryDatasSnap(Windturbinetestingpointnew windturbinetestingpointnew,
                                               Long StartTime,
                                               Long EndTime,
                                               Long count,
                                               Long pried
    ) throws Exception;

    /**
     * Returns raw history for a turbine point entity between startTime and endTime, with no count
     * or step.
     */
    public List<PointData> getHistoryDatasRaw(Windturbinetestingpointnew windturbinetestingpointnew,
                                              Long startTime,
                                              Long endTime) throws Exception;



    /**
     * 获取单个点的实时值
     */

     PointData getRealData(String pointPath) throws Exception;

    /**
     * 获取一系列点的实时值
     */
    List<PointData> getRealData(String...pointPaths) throws Exception;


    /**
     * List form of the varargs read above; both return PointData lists.
     */
    List<PointData> getRealData(List<String> pointPaths) throws Exception;


    /**
     * Returns Double values keyed by String rather than a PointData list, for lookup by key
     * instead of by position.
     */
    Map<String, Double> getRealDataMap(String...pointPaths) throws Exception;

     /**
      * Path-string form of the snapshot query, for points that have no entity at hand.
      */
     List<PointData> getHistoryDatasSnap(String pointPath,
                                               Long StartTime,
                                               Long EndTime,
                                               Long count,
                                               Long pried
    ) throws Exception;


    List<PointData> getHistoryDatasRaw(String pointPath,
                                              Long startTime,
                                              Long endTime) throws Exception;

    /**
     * Statistical history for a turbine point entity. statType is a plain int whose accepted
     * values the implementation defines.
     */
    List<PointData> getHistStat(Windturbinetestingpointnew windturbinetestingpointnew,
                                      Long StartTime,
                                      Long EndTime,
                                      Long count, Long pried,
                                      int statType
    ) throws Exception;

    List<PointData> getHistStat(Windpowerstationpointnew windpowerstationpointnew,
                                      Long StartTime,
                                      Long EndTime,
                                      Long count, Long pried,
                                      int statType
    ) throws Exception;

    /**
     * Path-string form of the statistical query, returning PointData like the entity overloads.
     */
    List<PointData> getHistStat(String pointPath,
                                      Long StartTime,
                                      Long EndTime,
                                      Long count,
                                      Long pried,
                                      int statType
    ) throws Exception;

    /**
     * Unlike the list overloads, this one returns DNAStatVal entries and takes an Integer span
     * with no count or statType.
     */
    DNAStatVal[] getHistStat(String pointPath,
                                      Long StartTime,
                                      Long EndTime,
                                      Integer AggregateTimeSpan
    ) throws Exception;


    /**
     * Writes one point; the list overload below takes many points in one call.
     */
    void updatePoint(PointData point) throws Exception;

    /**
     * Reads current values for tag names as DNAVal entries rather than PointData.
     */
    DNAVal[] getRealtimeTagValues(String... tags) throws Exception;

    void updatePoint(List<PointData> pointls) throws Exception;

    /**
     * Takes one PointData, as updatePoint does. The sendMultiPoint overloads below take a list, or
     * names and values as two separate arrays.
     */
    void sendSinglePoint(PointData point) throws Exception;

    void sendMultiPoint(List<PointData> pointls) throws Exception;

    void sendMultiPoint(String[] points, DNAVal[] dnaVals) throws Exception;
    //获取历史值矩阵（所有点的一定时间内的实时值）
    DNAVal[] getHistMatrix(String[] tagnames, int tTime) throws Exception;

}
