/*
 * One parsed entry of a position: the agency name, the key that AppLovinAdapter loads with, and
 * the adId it reports in CacheData and in load errors.
 */
package app.openset.ad;

/**
 * One entry of an ad position, as the service's ad request lists it.
 */
public class AdData {
    public String advertisingAgency;
    public String key;
    public String adId;

    public AdData(String advertisingAgency, String key, String adId) {
        this.advertisingAgency = advertisingAgency;
        this.key = key;
        this.adId = adId;
    }

    public String getAdvertisingAgency() {
        return advertisingAgency;
    }

    public String getKey() {
        return key;
    }

    public String getAdId() {
        return adId;
    }
}
