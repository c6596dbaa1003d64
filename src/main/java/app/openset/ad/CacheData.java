/*
 * Holds one loaded ad together with the adapter that loaded it, its company type, request id, ad
 * id, price and whether it came from bidding.
 */
package app.openset.ad;

import app.openset.adapter.AdAdapter;

/**
 * 缓存信息
 */
public class CacheData {
    public AdAdapter sdk;
    public Object ad;
    public String requestId;
    public String adId;
    public String adCompanyType;
    public int price;
    public boolean bidding;
    /**
     * The constructor does not set it, so it stays 0 until a caller assigns the public field;
     * there is no setter.
     */
    public long cacheTime;

    /**
     * The parameter order differs from the field order: adCompanyType comes before requestId.
     */
    public CacheData (AdAdapter sdk, Object ad, String adCompanyType, String requestId, String adId, int price,  boolean bidding) {
        this.sdk = sdk;
        this.ad = ad;
        this.adCompanyType = adCompanyType;
        this.requestId = requestId;
        this.adId = adId;
        this.price = price;
        this.bidding = bidding;
    }

    public AdAdapter getSdk() {
        return sdk;
    }

    public Object getAd() {
        return ad;
    }


    public String getAdCompanyType() {
        return adCompanyType;
    }

    public String getAdId() {
        return adId;
    }

    public int getPrice() {
        return price;
    }

    /**
     * price is the only value with a setter besides the public fields.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isBidding() {
        return bidding;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    @Override
    public String toString() {
        return "CacheData{" +
                "sdk=" + sdk +
                ", ad=" + ad +
                ", adCompanyType='" + adCompanyType + '\'' +
                ", requestId='" + requestId + '\'' +
                ", adid='" + adId + '\'' +
                ", price=" + price +
                ", isBidding=" + bidding +
                ", cacheTime=" + cacheTime +
                '}';
    }
}
