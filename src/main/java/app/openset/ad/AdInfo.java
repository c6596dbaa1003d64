/*
 * Plain holder for a parsed ad configuration: plain, bidding and grouped ad lists, a queue of
 * typed ad orderings, and request settings such as request id, timeout and cache count. It has no
 * logic beyond public fields, getters and setters, so any code may read or change the fields
 * directly.
 */
package app.openset.ad;

import com.kc.openset.ad.AdDataType;

import java.util.List;
import java.util.Queue;

/**
 * 描述：adInfo解析类
 */
public class AdInfo {
    /**
     * 广告参数
     */
    public List<AdData> data;

    /**
     * 竞价参数
     */
    public List<AdData> bidding;
    /**
     * 组装到一起的广告参数
     */
    public List<List<AdData>> groupData;
    /**
     * Each element pairs an ad data type with its own queue of AdData; see AdSortInfo.
     */
    public Queue<AdSortInfo> adSortInfos;
    public AdDataType dataType;
    public AdCallbackConfig adCallbackConfig;
    public int fullPadding;
    public String requestId;
    public int requestTimeout;
    public int adCacheNumber;  //缓存数量配置
    /**
     * groupType and groupNumber have setters but no getters, so they are read through the fields.
     */
    public int groupType;
    public int groupNumber;

    public Queue<AdSortInfo> getAdSortInfos() {
        return adSortInfos;
    }

    public void setAdSortInfos(Queue<AdSortInfo> adSortInfos) {
        this.adSortInfos = adSortInfos;
    }

    public AdDataType getDataType() {
        return dataType;
    }

    public void setDataType(AdDataType dataType) {
        this.dataType = dataType;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int getAdCacheNumber() {
        return adCacheNumber;
    }

    public void setAdCacheNumber(int adCacheNumber) {
        this.adCacheNumber = adCacheNumber;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    @Override
    public String toString() {
        // The labels differ from the field names; for example adSortInfos prints as
        // adSortInfoBeans and groupType as group_type. Search logs by these labels.
        return "AdInfoBean{" +
                "data=" + data +
                ", bidding=" + bidding +
                ", groupData=" + groupData +
                ", adSortInfoBeans=" + adSortInfos +
                ", dataType=" + dataType +
                ", adCallbackConfig=" + adCallbackConfig +
                ", fullPadding=" + fullPadding +
                ", requestId='" + requestId + '\'' +
                ", requestTimeout=" + requestTimeout +
                ", adCacheNumber=" + adCacheNumber +
                ", group_type=" + groupType +
                ", group_number=" + groupNumber +
                '}';
    }


    /**
     * Setters store the list reference as passed, so later changes to the caller's list show up
     * here.
     */
    public void setData(List<AdData> data) {
        this.data = data;
    }

    public void setBidding(List<AdData> bidding) {
        this.bidding = bidding;
    }

    public void setGroupData(List<List<AdData>> groupData) {
        this.groupData = groupData;
    }

    public void setFullPadding(int fullPadding) {
        this.fullPadding = fullPadding;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
