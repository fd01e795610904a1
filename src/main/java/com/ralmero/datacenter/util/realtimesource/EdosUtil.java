/*
 * Client for a remote time-series service at baseURL that reads live values, history snapshots,
 * raw history and statistics, and writes values to history and to the latest-value store. Points
 * are identified by a station point's code, a turbine test point's id, or a plain id string. The
 * ".action" endpoints are fetched as strings through HttpClientUtil.doGet and parsed with fastjson
 * into PointData. The "/history" and "/latest" endpoints go through the shared RestTemplate, with
 * JsonObjectHelper converting their responses, and every write builds its body in
 * convertPointData. A 404 is mostly turned into a placeholder result (ErrorRequest output or
 * Status 0 DNAVal objects), while other client errors are mostly rethrown; apart from the shared
 * client and static base URL the methods keep no state and need no call order.
 */
package com.ralmero.datacenter.util.realtimesource;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralmero.common.model.DNAStatVal;
import com.ralmero.common.model.DNAVal;
import com.ralmero.common.model.PointData;
import com.ralmero.common.model.StringUtils;
import com.ralmero.datacenter.model.auto.Windpowerstationpointnew;
import com.ralmero.datacenter.model.auto.Windturbinetestingpointnew;
import com.ralmero.datacenter.util.realtimesource.timeseries.ErrorRequest;
import com.ralmero.datacenter.util.realtimesource.timeseries.JsonObjectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.context.annotation.DependsOn;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/*
 * 接口说明
 * 1 单次请求获取实时数据
 * 2 获取历史快照
 */
@Component
@DependsOn("goldenConfig")
public class EdosUtil implements IEdosUtil{
	
	/**
	 * One RestTemplate serves every REST-style call here (history raw, stat and section, latest,
	 * and all writes); the ".action" reads use HttpClientUtil.doGet instead.
	 */
	private RestTemplate restTemplate = new RestTemplate();

	// golden.baseurl, bound before this class is first used (see @DependsOn)
	private static String baseURL = GoldenConfig.getBaseurl();
	

	/**
	 * Reads one live value for a station point, keyed by its code. The response string is parsed
	 * into a JSONObject and mapped onto PointData by field name. A 404 raised as
	 * HttpClientErrorException is logged to stdout and answered with ErrorRequest's result for the
	 * same code, and any other client error is rethrown.
	 */
	@Override
	public PointData getRealData(Windpowerstationpointnew point) throws Exception {
		try{
			Optional<String> keys = Optional.ofNullable(point.getCode());
			String url = baseURL + "/getRealData.action?";
			// With a null code no point parameter is added and the bare endpoint is requested.
			if(keys.isPresent()){
				url = url + "point=" + keys.get() ;
			}
			String s = HttpClientUtil.doGet(url);	
			JSONObject jsonObject = JSONObject.parseObject(s);
			PointData pointData = JSONObject.toJavaObject(jsonObject,PointData.class);
			return pointData;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestError(point.getCode());    
			}
			throw exception;
		}
	}

	/**
	 * Snapshot history for a station point. Each non-null argument becomes a query parameter in
	 * the fixed order point, begin, end, count, pried, and null arguments are simply left out.
	 * begin and end go out unscaled here, unlike the getHistStat overloads. The response is parsed
	 * as a JSON array of PointData.
	 */
	@Override
	public List<PointData> getHistoryDatasSnap(Windpowerstationpointnew point, Long beginDate, Long endDate,
			Long count, Long pried) throws Exception {
		Optional<String> tagName = Optional.ofNullable(point.getCode());
		Optional<Long> startTs = Optional.ofNullable(beginDate);
		Optional<Long> endTs = Optional.ofNullable(endDate);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		try{
			String url = baseURL + "/getHistoryDatasSnap.action?";
			// Only point is written without a leading ampersand because it directly follows the
			// question mark; every later parameter is prefixed with "&".
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getCode());
			}
			throw exception;
		}
	}

	/**
	 * Raw history for a station point over begin..end, sent as given with no scaling and no count
	 * or pried. It uses the same 404 fallback as the snapshot call.
	 */
	@Override
	public List<PointData> getHistoryDatasRaw(Windpowerstationpointnew point, Long beginDate, Long endDate)
			throws Exception {
		Optional<String> tagName = Optional.ofNullable(point.getCode());
		Optional<Long> startTs = Optional.ofNullable(beginDate);
		Optional<Long> endTs = Optional.ofNullable(endDate);
		try{
			String url = baseURL + "/getHistoryDatasRaw.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getCode());
			}
			throw exception;
		}
	}

	/**
	 * Works like the station overload, but the turbine test point is keyed by getId() rather than
	 * getCode(), and the 404 fallback also uses the id.
	 */
	@Override
	public PointData getRealData(Windturbinetestingpointnew point) throws Exception {
		Optional<String> keys = Optional.ofNullable(point.getId());
		try{
			String url = baseURL + "/getRealData.action?";
			if(keys.isPresent()){
				url = url + "point=" + keys.get();
			}
			String s = HttpClientUtil.doGet(url);
			JSONObject jsonObject = JSONObject.parseObject(s);
			PointData pointData = JSONObject.toJavaObject(jsonObject,PointData.class);
			return pointData;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestError(point.getId());
			}
			throw exception;
		}
	}

	/**
	 * Turbine test point snapshot, with the same optional-parameter building as the station
	 * version, keyed by id.
	 */
	@Override
	public List<PointData> getHistoryDatasSnap(Windturbinetestingpointnew point, Long beginDate, Long endDate,
			Long count, Long pried) throws Exception {
		Optional<String> tagName = Optional.ofNullable(point.getId());
		Optional<Long> startTs = Optional.ofNullable(beginDate);
		Optional<Long> endTs = Optional.ofNullable(endDate);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		try{
			String url = baseURL + "/getHistoryDatasSnap.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getId());
			}
			throw exception;
		}
	}

	/**
	 * Turbine test point raw history keyed by id. begin and end go out unscaled.
	 */
	@Override
	public List<PointData> getHistoryDatasRaw(Windturbinetestingpointnew point, Long beginDate, Long endDate)
			throws Exception {
		Optional<String> tagName = Optional.ofNullable(point.getId());
		Optional<Long> startTs = Optional.ofNullable(beginDate);
		Optional<Long> endTs = Optional.ofNullable(endDate);
		try{
			String url = baseURL + "/getHistoryDatasRaw.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getId());
			}
			throw exception;
		}
	}

	/**
	 * 根据id获取实时数据
	 */
	@Override
	public PointData getRealData(String pointid) throws Exception {
		// 构建请求单
		Optional<String> keys = Optional.ofNullable(pointid);
		// 发送请求，获取返回值
		String url = baseURL + "/getRealData.action?";
		// A null id returns null without any request. Every HttpClientErrorException, 404 or not,
		// becomes ErrorRequest's result for the id, so this overload never rethrows a client
		// error.
		try {
			if(keys.isPresent()){
				url = url + "point=" + keys.get();
			}else{
				return null;
			}	
			String s = HttpClientUtil.doGet(url);
			JSONObject jsonObject = JSONObject.parseObject(s);
			PointData pointData = JSONObject.toJavaObject(jsonObject,PointData.class);
			return pointData;
		} catch (HttpClientErrorException exception) {
			if (exception.getStatusCode() == HttpStatus.NOT_FOUND) {
				System.out.println("404请求错误");
				// 处理404错误的情况。
				return ErrorRequest.RequestError(pointid);
			}
			return ErrorRequest.RequestError(pointid);
		}
	}

	/**
	 * Batch live read through the same getRealData.action endpoint, with the ids joined by the ","
	 * separator into a single point parameter. The placeholder parameter 1=1 opens the query so
	 * point can be appended with "&". The response must be a JSON array. If the joined string is
	 * null or a 404 occurs, the result is ErrorRequest's list for the original ids.
	 */
	@Override
	public List<PointData> getRealData(String... pointids) throws Exception {
		// 构建请求单
		String pointIdString = StringUtil.join(pointids,",");
		Optional<String> keys = Optional.ofNullable(pointIdString);
		// 发送请求，获取返回值
		String url = baseURL + "/getRealData.action?1=1";
		try {
			if(keys.isPresent()){
				url = url + "&point=" + keys.get();
				String s = HttpClientUtil.doGet(url);
				List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
				return pointDatas;
			}else {
				return ErrorRequest.RequestListError(pointids);
			}		
		} catch (HttpClientErrorException exception) {
			if (exception.getStatusCode() == HttpStatus.NOT_FOUND) {
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(pointids);
			}
			throw exception;
		}
	}

	/**
	 * The list variant uses a different endpoint, getRealDataByList.action, and names its
	 * parameter pointids rather than point.
	 */
	@Override
	public List<PointData> getRealData(List<String> pointids) throws Exception {
		// 构建请求单
		String pointIdString = StringUtil.join(pointids.toArray(),",");
		Optional<String> keys = Optional.ofNullable(pointIdString);
		// 发送请求，获取返回值
		String url = baseURL + "/getRealDataByList.action?";
		try {
			if(keys.isPresent()){
				url = url + "pointids=" + keys.get();
				String s = HttpClientUtil.doGet(url);
				List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
				return pointDatas;
			}else {
				// The array is sized to the list so that toArray fills it in place.
				String[] arr = new String[pointids.size()];
				return ErrorRequest.RequestListError(pointids.toArray(arr));
			}		
		} catch (HttpClientErrorException exception) {
			if (exception.getStatusCode() == HttpStatus.NOT_FOUND) {
				System.out.println("404请求错误");
				String[] arr = new String[pointids.size()];
				return ErrorRequest.RequestListError(pointids.toArray(arr));
			}
			throw exception;
		}
	}

	/**
	 * Always returns null; no request is made.
	 */
	@Override
	public Map<String, Double> getRealDataMap(String... pointids) throws Exception {
		return null;
	}

	/**
	 * Id-keyed snapshot read. It uses the same optional-parameter scheme as the point overloads,
	 * with begin and end unscaled.
	 */
	@Override
	public List<PointData> getHistoryDatasSnap(String pointid, Long beginDate, Long endDate,  Long count, Long pried) throws Exception{
		Optional<String> tagName = Optional.ofNullable(pointid);
		Optional<Long> startTs = Optional.ofNullable(beginDate);
		Optional<Long> endTs = Optional.ofNullable(endDate);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		try{
			String url = baseURL + "/getHistoryDatasSnap.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(pointid);
			}
			throw exception;
		}
	}

	/**
	 * Raw history for an id through the REST endpoint /history/raw rather than the .action one.
	 * begin and end are multiplied by 1000 before sending, e.g. 1500 becomes startTs=1500000. The
	 * null=0 parameter opens the query so each real parameter can start with "&".
	 */
	@Override
	public List<PointData> getHistoryDatasRaw(String pointid, Long beginDate, Long endDate) throws Exception {
		Optional<String> tagName = Optional.ofNullable(pointid);
		// A null beginDate or endDate throws NullPointerException during the multiplication, so
		// both Optionals are always present and the checks below always pass.
		Optional<Long> startTs = Optional.ofNullable(beginDate*1000);
		Optional<Long> endTs = Optional.ofNullable(endDate*1000);
		try{
			String url = baseURL + "/history/raw?null=0";
			if(tagName.isPresent()){
				url = url + "&tagName=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&startTs=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&endTs="+endTs.get(); 
			}
			ResponseEntity<JSONArray> resp = restTemplate.getForEntity(url, JSONArray.class);
			JSONArray jsonArray = resp.getBody();
			// A present body is converted by JsonObjectHelper with the id attached; a null body
			// falls back to ErrorRequest's list for the id.
			if(jsonArray!=null)
				return JsonObjectHelper.parsePointData(jsonArray, pointid);
			return ErrorRequest.RequestListError(pointid);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(pointid);
			}
			throw exception;
		}
	}
	/**
	 * 获取历史数据的统计结果
	 */
	@Override
	public List<PointData> getHistStat(Windturbinetestingpointnew point, Long beginDate, Long endDate, Long count,
			Long pried, int type) throws Exception {
		// Statistics for a turbine test point over getHistStat.action, with the statistic selected
		// by type. Because of the multiplications, a null beginDate or endDate throws
		// NullPointerException before any request.
		Optional<String> tagName = Optional.ofNullable(point.getId());
		// Begin and end are sent in milliseconds, as in the other two overloads.
		Optional<Long> startTs = Optional.ofNullable(beginDate*1000);
		Optional<Long> endTs = Optional.ofNullable(endDate*1000);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		// type is a primitive int boxed here, so this Optional is never empty and &type= is always
		// appended.
		Optional<Integer> types = Optional.ofNullable(type);
		try{
			String url = baseURL + "/getHistStat.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			if(types.isPresent()){
				url = url + "&type=" + types.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getId());
			}
			throw exception;
		}
	}
	
	/**
	 * Station point statistics. It is identical to the turbine overload except that the point is
	 * keyed by getCode().
	 */
	@Override
	public List<PointData> getHistStat(Windpowerstationpointnew point, Long beginDate, Long endDate, Long count,
			Long pried, int type) throws Exception {
		Optional<String> tagName = Optional.ofNullable(point.getCode());
		// Begin and end are sent scaled to milliseconds, as in the other two overloads.
		Optional<Long> startTs = Optional.ofNullable(beginDate*1000);
		Optional<Long> endTs = Optional.ofNullable(endDate*1000);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		Optional<Integer> types = Optional.ofNullable(type);
		try{
			String url = baseURL + "/getHistStat.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			if(types.isPresent()){
				url = url + "&type=" + types.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(point.getCode());
			}
			throw exception;
		}
	}

	/**
	 * Id-keyed statistics over getHistStat.action, with the same ×1000 scaling of begin and end
	 * and the always-present type.
	 */
	@Override
	public List<PointData> getHistStat(String pointid, Long beginDate, Long endDate, Long count, Long pried, int type)
			throws Exception {
		Optional<String> tagName = Optional.ofNullable(pointid);
		Optional<Long> startTs = Optional.ofNullable(beginDate*1000);
		Optional<Long> endTs = Optional.ofNullable(endDate*1000);
		Optional<Long> counts = Optional.ofNullable(count);
		Optional<Long> prieds = Optional.ofNullable(pried);
		Optional<Integer> types = Optional.ofNullable(type);
		try{
			String url = baseURL + "/getHistStat.action?";
			if(tagName.isPresent()){
				url = url + "point=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&begin=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&end=" + endTs.get();
			}
			if(counts.isPresent()){
				url = url + "&count=" + counts.get();
			}
			if(prieds.isPresent()){
				url = url + "&pried=" + prieds.get();
			}
			if(types.isPresent()){
				url = url + "&type=" + types.get();
			}
			String s = HttpClientUtil.doGet(url);
			List<PointData> pointDatas = JSONArray.parseArray(s, PointData.class);
			return pointDatas;
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return ErrorRequest.RequestListError(pointid);
			}
			throw exception;
		}
	}

	/**
	 * Statistics over the REST endpoint /history/stat, converted by JsonObjectHelper into
	 * DNAStatVal entries. pried is sent as the interval parameter, and begin and end are
	 * multiplied by 1000, e.g. 60 becomes startTs=60000.
	 */
	@Override
	public DNAStatVal[] getHistStat(String point, Long beginDate, Long endDate, Integer pried) throws Exception {
		// wherein tagName is string, startTs is long, endTs is long,in millsecond;interval in int;
		//api GET /history/stat
		Optional<String> tagName = Optional.ofNullable(point);
		Optional<Long> startTs = Optional.ofNullable(beginDate*1000);
		Optional<Long> endTs = Optional.ofNullable(endDate*1000);
		Optional<Integer> interval = Optional.ofNullable(pried);		
		try{
			String url = baseURL + "/history/stat?null=0";
			if(tagName.isPresent()){
				url = url + "&tagName=" + tagName.get();
			}
			if(startTs.isPresent()){
				url = url + "&startTs=" + startTs.get();
			}
			if(endTs.isPresent()){
				url = url + "&endTs=" + endTs.get();
			}
			if(interval.isPresent()){
				url = url + "&interval=" + interval.get();
			}
			ResponseEntity<JSONArray> resp = restTemplate.getForEntity(url, JSONArray.class);
			if(resp==null)
				return null;
			JSONArray jsonArray = resp.getBody();
			// A null or empty body becomes a one-element array whose avg, max and min all refer to
			// the same DNAVal with Status 0. Setting a field through one of them therefore changes
			// all three.
			if(jsonArray==null||jsonArray.size()<=0){
				DNAStatVal[] dnaVal = new DNAStatVal[1];
				DNAVal errorData = new DNAVal();
				errorData.Status = 0;
				DNAStatVal val = new DNAStatVal();
				val.avg = errorData;
				val.max = errorData;
				val.min = errorData;
				dnaVal[0] = val;
				return dnaVal;
			}
			return JsonObjectHelper.parseDNAVal(jsonArray);
		}catch(HttpClientErrorException exception){
			// Every HttpClientErrorException, 404 or other, returns the same one-element Status 0
			// placeholder, so this overload does not rethrow client errors.
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				DNAStatVal val = new DNAStatVal();
				DNAStatVal[] dnaVal = new DNAStatVal[1];
				DNAVal errorData = new DNAVal();
				errorData.Status = 0;
				val.avg = errorData;
				val.max = errorData;
				val.min = errorData;
				dnaVal[0] = val;
				return dnaVal;
			}
			// The non-404 branch builds the same placeholder as the 404 branch, just without the
			// log line.
			DNAStatVal val = new DNAStatVal();
			DNAStatVal[] dnaVal = new DNAStatVal[1];
			DNAVal errorData = new DNAVal();
			errorData.Status = 0;
			val.avg = errorData;
			val.max = errorData;
			val.min = errorData;
			dnaVal[0] = val;
			return dnaVal;
		}
	}


	/**
	 * Builds the write body used by every update and send method: tagName holds the ednaId, and
	 * tsData holds ts, status and doubleValue. status is fixed at 0 whatever the source data says.
	 */
	private JSONObject convertPointData(PointData pd){
		JSONObject jo = new JSONObject();
		jo.put("tagName", pd.getEdnaId());
		JSONObject joo = new JSONObject();
		// pointTime is multiplied by 1000, e.g. 1700 becomes ts 1700000, matching the ×1000
		// scaling applied on the read side.
		joo.put("ts", pd.getPointTime()*1000);
		joo.put("status", 0);
		joo.put("doubleValue", pd.getPointValueInDouble());
		jo.put("tsData",joo);
		return jo;
	}
	/**
	 * Writes one value to history via POST /history with the convertPointData body, and the
	 * response text is discarded. A 404 is dropped silently with no log line, while other client
	 * errors propagate.
	 */
	@Override
	public void updatePoint(PointData point) throws Exception {
		String url = baseURL + "/history";
		try{
			restTemplate.postForObject(url, convertPointData(point), String.class);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				return;
			}
			throw exception;
		}
	}
	/**
	 * Latest values for several tags via GET /latest, with keys set to the tag names joined by
	 * ",". A body that is present and has entries is mapped against tagNames by
	 * JsonObjectHelper.parseDNAVal. A missing or empty body, or a 404, yields one Status 0 DNAVal
	 * per requested tag. A null joined string returns null without a request, and other client
	 * errors rethrow.
	 */
	@Override
	public DNAVal[] getRealtimeTagValues(String... tagNames) throws Exception{
		//GET /latest?keys=tag1,tag2,tag3
		String pointIdString = StringUtil.join(tagNames,",");
		Optional<String> keys = Optional.ofNullable(pointIdString);
		String url = baseURL + "/latest?null=0";
		try {
			if(keys.isPresent()){
				url = url + "&keys=" + keys.get();
			}else{
				return null;
			}	
			ResponseEntity<JSONObject> resp = restTemplate.getForEntity(url, JSONObject.class);
			JSONObject jsonObject = resp.getBody();
			if(StringUtils.isNotEmpty(jsonObject)&&!jsonObject.isEmpty()){
				return JsonObjectHelper.parseDNAVal(jsonObject, tagNames);
			}else {
				// Each slot gets its own DNAVal, unlike the shared placeholder in the stat method,
				// so the entries stay independent.
				DNAVal[] errorResult = new DNAVal[tagNames.length];
				for(int i=0;i<tagNames.length;i++){
					DNAVal val = new DNAVal();
					val.Status = 0;	
					errorResult[i] = val;
				}
				return errorResult;
			}
		} catch (HttpClientErrorException exception) {
			if (exception.getStatusCode() == HttpStatus.NOT_FOUND) {
				System.out.println("404请求错误");
				DNAVal[] errorResult = new DNAVal[tagNames.length];
				for(int i=0;i<tagNames.length;i++){
					DNAVal val = new DNAVal();
					val.Status = 0;	
					errorResult[i] = val;
				}
				return errorResult;
			}
			throw exception;
		}
	}

	/**
	 * Batch history write: every PointData is converted first, then the whole list goes out as one
	 * JSON array in a single POST to /history/batch. An empty list still sends an empty array, and
	 * a null list throws NullPointerException in the loop before any request. A 404 is ignored
	 * without logging.
	 */
	@Override
	public void updatePoint(List<PointData> pointls) throws Exception {
		String url = baseURL + "/history/batch";
		List<JSONObject> writeList = new ArrayList<>();
		for(PointData entity :pointls){
			writeList.add(convertPointData(entity));
		}
		try{
			restTemplate.postForObject(url, writeList, String.class);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				return;
			}
			throw exception;
		}
	}

	/**
	 * Pushes one value to the latest store via POST /latest, using the same body shape as the
	 * history writes. A 404 is ignored without logging.
	 */
	@Override
	public void sendSinglePoint(PointData point) throws Exception {
		//POST /latest
		String url = baseURL + "/latest";
		try{
			restTemplate.postForObject(url, convertPointData(point), String.class);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				return;
			}
			throw exception;
		}
	}
	/**
	 * Batch form of sendSinglePoint: all converted entries go out in one POST to /latest/batch. A
	 * 404 is logged and ignored, and other client errors rethrow.
	 */
	@Override
	public void sendMultiPoint(List<PointData> pointls) throws Exception {
		// POST /latest/batch
		String url = baseURL + "/latest/batch";
		List<JSONObject> writeList = new ArrayList<>();
		for(PointData entity :pointls){
			writeList.add(convertPointData(entity));
		}
		try{
			restTemplate.postForObject(url, writeList, String.class);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return;
			}
			throw exception;
		}
	}

	/**
	 * Builds PointData from parallel arrays, pairing points[i] with dnaVals[i]. If either array is
	 * null or their lengths differ, the method returns without sending anything.
	 */
	@Override
	public void sendMultiPoint(String[] points, DNAVal[] dnaVals) throws Exception {
		// POST /latest/batch
		String url = baseURL + "/latest/batch";
		List<JSONObject> writeDataList = new ArrayList<>();
		JSONObject jsonObject;
		if(points!=null&&(dnaVals!=null)&&(points.length==dnaVals.length)){
			for(int i=0;i<points.length;i++){
				PointData writeData=new PointData();
				writeData.setEdnaId(points[i]);
				writeData.setPointValueInDouble(dnaVals[i].DValue);
				// Time is cast to long, then convertPointData scales it by 1000. The DNAVal's own
				// Status is not carried over, because convertPointData always writes status 0.
				writeData.setPointTime((long)dnaVals[i].Time);
				jsonObject = this.convertPointData(writeData);
				writeDataList.add(jsonObject);
			}
		}else {
			return;
		}
		try{
			restTemplate.postForObject(url, writeDataList, String.class);
		}catch(HttpClientErrorException exception){
			if(exception.getStatusCode()==HttpStatus.NOT_FOUND){
				System.out.println("404请求错误");
				return;
			}
			throw exception;
		}
	}

	/**
	 * Cross-section read that returns the value of each named tag at one moment, via GET
	 * /history/section. Any exception from the request or the parsing, not only an HTTP error,
	 * yields one Status 0 DNAVal per name.
	 */
	@Override
	public DNAVal[] getHistMatrix(String[] nameList, int tTime) throws Exception {
		// GET /history/section?tagNames=tag1,tag2&ts=11111111
		String tagNameString = StringUtil.join(nameList,",");
		// tTime is widened to long before the ×1000 so the millisecond value is computed in long
		// arithmetic, e.g. tTime 3000000 gives 3000000000, which exceeds the int range.
		Long time = (long) tTime;
		Optional<String> tagName = Optional.ofNullable(tagNameString);
		Optional<Long> ts = Optional.ofNullable(time*1000);
		// tagName.get() runs outside the try, so a null joined string throws
		// NoSuchElementException to the caller instead of producing the placeholder array.
		String url = baseURL + "/history/section?tagNames="+tagName.get()+"&ts="+ts.get();
		try {	
			ResponseEntity<JSONObject> resp = restTemplate.getForEntity(url, JSONObject.class);
			JSONObject jsonObject = resp.getBody();
			if(StringUtils.isNotEmpty(jsonObject)&&!jsonObject.isEmpty()){
				return JsonObjectHelper.parseDNAVal(jsonObject, nameList);
			}else {
				DNAVal[] errorResult = new DNAVal[nameList.length];
				for(int i=0;i<nameList.length;i++){
					DNAVal val = new DNAVal();
					val.Status = 0;	
					errorResult[i] = val;
				}
				return errorResult;
			}
		} catch (Exception exception) {
			DNAVal[] errorResult = new DNAVal[nameList.length];
			for(int i=0;i<nameList.length;i++){
				DNAVal val = new DNAVal();
				val.Status = 0;	
				errorResult[i] = val;
			}
			return errorResult;
		}
	}
	
}
