/*
 * Pairs an ad data type with a queue of AdData. The constructor stores both references as given,
 * so the queue is shared with the caller and polling it through this object changes it for the
 * caller too.
 */
package app.openset.ad;

import com.kc.openset.ad.AdDataType;

import java.util.Queue;

public class AdSortInfo {
    public AdDataType dataType;
    public Queue<AdData> sortBeanList;

    public AdSortInfo(AdDataType dataType, Queue<AdData> sortBeanList) {
        this.dataType = dataType;
        this.sortBeanList = sortBeanList;
    }

    @Override
    public String toString() {
        return "AdSortInfoBean{" +
                "dataType=" + dataType +
                ", sortBeanList=" + sortBeanList +
                '}';
    }

    public AdDataType getDataType() {
        return dataType;
    }

    public Queue<AdData> getSortBeanList() {
        return sortBeanList;
    }
}
