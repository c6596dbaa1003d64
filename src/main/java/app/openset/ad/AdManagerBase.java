/*
 * Base of the full-screen ad managers. load asks the service for a position's entries, queues them
 * and hands them one at a time to the factory that createFactory makes. The factory reports
 * through callback on the main thread: an error pulls the next entry, and a fill is cached, then
 * shown at once when showOnLoad is set, or announced with onLoad otherwise. show takes the cached
 * ad out and displays it, and destroy releases it. The listener gets S70001 for a failed request,
 * S70002 for an exhausted queue and S70003 for a show without a load.
 */
package app.openset.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kc.openset.OSETBaseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.Call;

import app.openset.AdRequester;
import app.openset.OpenSetSdk;
import app.openset.init.InitResponseCallback;

/**
 * 广告管理父类：请求广告位，按顺序加载其中的广告，缓存并展示
 */
public abstract class AdManagerBase {
    public Context context;
    public Activity activity;
    public String posId;
    public OSETBaseListener listener;
    public boolean preload;
    /**
     * When true, a fill is shown straight away and the listener never gets onLoad for it.
     */
    public boolean showOnLoad;
    public BaseAdFactory factory;
    /**
     * Entries of the requested position not tried yet.
     */
    public Queue<AdData> pending = new LinkedList<>();
    /**
     * The loaded ad, kept until show or destroy.
     */
    public CacheData cacheData;
    /**
     * Bound to the main looper, so every post from a network thread runs its listener calls on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The factories report here, on the main thread. A failed entry moves on to the next one.
     */
    public final AdCallback callback = new AdCallback() {
        @Override
        public void onAdError(String msg, String adId) {
            loadNext();
        }

        @Override
        public void onAdLoaded(CacheData data) {
            // Cached before show runs, because show reads cacheData and empties it.
            cacheData = data;
            if (showOnLoad) {
                show(activity);
            } else if (listener != null) {
                listener.onLoad();
            }
        }
    };

    /**
     * 广告类型，开屏1，插屏2，激励视频4
     */
    public abstract int getType();

    public abstract BaseAdFactory createFactory();

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OSETBaseListener listener) {
        this.listener = listener;
    }

    public AdManagerBase setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    /**
     * Requests the position from the service, then tries its entries in order on the main thread.
     */
    public void load() {
        // A fresh factory is made for each load and before the request goes out, so loadNext
        // always has one. In SplashManager it is built from the field values of this moment, so
        // the setters must come before load.
        factory = createFactory();
        AdRequester.requestAd(OpenSetSdk.getContext(context).getPackageName(), posId, getType(), new InitResponseCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure arrives on an OkHttp thread, so the error is posted to the main
                // thread.
                handler.post(() -> notifyError("S70001", "广告请求失败:" + e.getMessage()));
            }

            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than 1 fails, including a missing code, which optInt reads as
                    // 0. The whole response body then becomes the message.
                    if (jsonObject.optInt("code") != 1) {
                        handler.post(() -> notifyError("S70001", result));
                        return;
                    }
                    JSONArray dataJSON = jsonObject.optJSONArray("data");
                    List<AdData> data = new ArrayList<>();
                    // A missing data array gives an empty list, which loadNext turns into S70002.
                    for (int i = 0; dataJSON != null && i < dataJSON.length(); i++) {
                        JSONObject item = dataJSON.getJSONObject(i);
                        // Missing fields become empty strings through optString.
                        data.add(new AdData(item.optString("advertisingAgency"), item.optString("key"), item.optString("adId")));
                    }
                    AdInfo adInfo = new AdInfo();
                    adInfo.setData(data);
                    adInfo.setRequestId(jsonObject.optString("requestId"));
                    handler.post(() -> {
                        // A new queue replaces any entries left over from an earlier load on this
                        // manager.
                        pending = new LinkedList<>(adInfo.data);
                        loadNext();
                    });
                } catch (Exception e) {
                    // JSON errors, such as a data item that is not an object, also end as S70001.
                    handler.post(() -> notifyError("S70001", "广告请求失败:" + e.getMessage()));
                }
            }
        });
    }

    public void loadNext() {
        // Example: with three entries, the first two fail through onAdError and the third is
        // handed to the factory. If the third also fails, poll returns null and the listener gets
        // S70002.
        AdData adData = pending.poll();
        if (adData == null) {
            notifyError("S70002", "广告位" + posId + "没有可用广告");
        } else {
            factory.requestAd(adData, activity, context);
        }
    }

    /**
     * Shows the loaded ad once; without one the listener gets S70003.
     */
    public void show(Activity activity) {
        if (cacheData == null) {
            notifyError("S70003", "没有已加载的广告");
            return;
        }
        CacheData data = cacheData;
        // Emptied before the SDK show, so a second show without a new load gets S70003.
        cacheData = null;
        data.getSdk().show(activity);
    }

    /**
     * Destroys a kept ad, releases the factory and drops listener and activity. context and posId
     * stay.
     */
    public void destroy() {
        if (cacheData != null) {
            // The kept ad is destroyed before the factory is released.
            cacheData.getSdk().destroy();
            cacheData = null;
        }
        if (factory != null) {
            factory.release();
            factory = null;
        }
        listener = null;
        activity = null;
    }

    public void notifyError(String code, String message) {
        // Errors are dropped when no listener is set.
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
