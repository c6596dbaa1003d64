/*
 * Starts a splash ad once any ad SDK reports that it is initialised. load configures SplashManager
 * and keeps the Activity through a weak reference, then tryLoad polls the init flags every 100 ms.
 * When a flag is set, it checks the Activity and asks SplashManager to show. If no flag is set
 * after the retries, the listener gets error S70008.
 */
package app.openset.ad;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;

import java.lang.ref.WeakReference;

import app.openset.util.OsetLog;
import app.openset.util.SdkFeatureFlags;

public abstract class SplashAdLoader {
    public WeakReference<Activity> activityRef;
    public OSETListener listener;
    public boolean loading; // 防止多次重试
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount = 1;

    public void load(Activity activity, ViewGroup viewGroup, String posId, OSETListener listener) {
        this.listener = listener;
        SplashManager.getInstance().setContainer(viewGroup).setPosId(posId).setListener(listener);
        this.activityRef = new WeakReference<>(activity);
        // A call made while polling still updates the container, position id and listener above,
        // but it does not start a second polling chain.
        if (loading) return;
        loading = true;
        tryLoad();
    }

    public final void tryLoad() {
        if (SdkFeatureFlags.firstSdkInited || SdkFeatureFlags.secondSdkInited ||
                SdkFeatureFlags.thirdSdkInited || SdkFeatureFlags.fourthSdkInited ||
                SdkFeatureFlags.fifthSdkInited || SdkFeatureFlags.sixthSdkInited ||
                SdkFeatureFlags.eighthSdkInited || SdkFeatureFlags.seventhSdkInited || SdkFeatureFlags.appLovinInited) {
            OsetLog.log("BaseSplashLoad", "开始加载开屏广告");
            retryCount = 1;
            loading = false;
            // A cleared weak reference, or a finishing or destroyed Activity, ends the attempt
            // with S70009 instead of showing.
            if (activityRef == null || activityRef.get() == null ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (activityRef.get().isFinishing() || activityRef.get().isDestroyed())) ||
                    activityRef.get().isFinishing()) {
                if (listener != null) {
                    listener.onError("S70009", "Activity已关闭");
                }
                return;
            }
            SplashManager.getInstance().show(activityRef.get());
        } else if (retryCount < 10) {
            OsetLog.log("BaseSplashLoad", "开屏广告延迟重试等待初始化结果");
            retryCount++;
            handler.postDelayed(() -> tryLoad(), 100);
        } else {
            OsetLog.log("BaseSplashLoad", "sdk初始化失败");
            retryCount = 1;
            loading = false;
            if (listener != null) {
                listener.onError("S70008", "SDK未初始化或初始化失败、或未在指定时间内初始化完成");
            }
        }
    }

    public void bindActivity(Activity activity) { SplashManager.getInstance().setActivity(activity); }
}
