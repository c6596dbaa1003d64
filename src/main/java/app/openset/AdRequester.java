/*
 * Builds the ad request for one position. The app key, position id, type code and device details
 * go into a JSON body, which InitRequester sends to the app/ad/v4 path with the package name as a
 * query parameter.
 */
package app.openset;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.openset.init.InitResponseCallback;
import app.openset.util.DeviceInfo;

/**
 * 广告请求器
 */
public class AdRequester {
    /**
     * Asks the service for the ads of one position, signed as the init request is.
     * @param type 广告类型，开屏1，插屏2，激励视频4
     */
    public static void requestAd(String packageName, String posId, int type, InitResponseCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appKey", AppConfig.appKey);
        paramsMap.put("posId", posId);
        paramsMap.put("type", type);
        // DeviceInfo.init must have run first. Otherwise model and osVersion are sent as null and
        // both sizes as 0.
        paramsMap.put("model", DeviceInfo.model);
        paramsMap.put("osVersion", DeviceInfo.osVersion);
        paramsMap.put("screenWidth", DeviceInfo.screenWidth);
        paramsMap.put("screenHeight", DeviceInfo.screenHeight);
        InitRequester.request("app/ad/v4/?package=" + packageName, new JSONObject(paramsMap), callback);
    }
}
