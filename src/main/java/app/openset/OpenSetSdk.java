/*
 * Public entry point of the SDK. init stores the app key and application context, then starts the
 * init request and reads the reply on OkHttp's thread. A reply with code 1 sets error-code
 * filtering, the server IP and the test-log flag, then hands each keyed network entry to
 * mainHandler, which initialises AppLovin on the main thread when its classes are present. Work on
 * UI or ad managers is posted to mainHandler rather than run on the network thread; instance and
 * appContext are static and shared.
 */
package app.openset;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import app.openset.ad.ExpressAdManager;
import app.openset.ad.InterstitialAdApi;
import app.openset.ad.RewardVideoAdApi;
import app.openset.adapter.AppLovinAdapter;
import app.openset.init.InitCallback;
import app.openset.init.InitResponseCallback;
import app.openset.util.DeviceInfo;
import app.openset.util.ErrorCodeFilter;
import app.openset.util.OsetLog;
import app.openset.util.SdkFeatureFlags;

/**
 * 描述：openset对外sdk
 */
public class OpenSetSdk {
    public static OpenSetSdk instance;
    public static Context appContext;

    /**
     * Creates the single instance lazily on first call, without locking.
     */
    public static OpenSetSdk getInstance() {
        if (instance == null) {
            instance = new OpenSetSdk();
        }
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Sets appContext once, from the application context of the first non-null argument. Later
     * calls only return the stored value, which is null if no context was given yet.
     */
    public static Context getContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext;
    }

    /**
     * sdk 初始化
     * @param appId 应用id sdkid
     */
    public void init(Application application, String appId, InitCallback callback) {
        OsetLog.init(application);
        // appId must be non-null, since equals is called on it.
        if (appId.equals("TEST_APP_ID_PLACEHOLDER")) {
            Toast.makeText(application, "您现在正在使用测试ID测试，请在正式上线发版前替换成正式ID", Toast.LENGTH_SHORT).show();
        }
        DeviceInfo.init(application);
        OsetLog.verbose("osetInit", "当前版本为1.2.0.3");
        // Must be set before requestInit, which puts AppConfig.appKey into the request body.
        AppConfig.appKey = appId;
        appContext = application;
        InitRequester.requestInit(application.getPackageName(), new InitResponseCallback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on OkHttp's thread. The callback is used without a null check, so init
                // needs a non-null callback.
                callback.onError("初始化网络请求失败,信息如下:" + e.getMessage());
            }

            @Override
            public void onResponse(String result) {
                try {
                    OsetLog.log("OSETSDK", "sdkInit-> result: " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 1 counts as success. Any other code, or a missing one (read as 0),
                    // passes the whole raw reply to onError.
                    if (jsonObject.optInt("code") == 1) {
                        JSONArray dataJSON = jsonObject.optJSONArray("data");
                        int ifUploadTestLog = jsonObject.optInt("if_upload_test_log");
                        String autoCp = jsonObject.optString("auto_cp");
                        String autoJl = jsonObject.optString("auto_jl");
                        String autoYs = jsonObject.optString("auto_ys");
                        JSONArray notUploadLogErrorCode = jsonObject.optJSONArray("not_upload_log_error_code");
                        ErrorCodeFilter.setCodes(notUploadLogErrorCode);
                        InitRequester.serverIp = jsonObject.optString("ip");
                        if (ifUploadTestLog == 1) {
                            SdkFeatureFlags.uploadTestLog = true;
                        }
                        if (dataJSON != null) {
                            // Each entry must be a JSON object. getJSONObject throws otherwise,
                            // and that lands in the catch below after earlier entries were already
                            // sent.
                            for (int i = 0; i < dataJSON.length(); i++) {
                                String key = dataJSON.getJSONObject(i).optString("key");
                                if (!TextUtils.isEmpty(key)) {// 只处理有key的情况
                                    Message message = new Message();
                                    message.obj = dataJSON.get(i);
                                    mainHandler.sendMessage(message);
                                }
                            }
                            // Posted after the per-entry messages on the same main looper, so it
                            // runs after handleMessage has processed all of them.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isVersionOk) {
                                        Toast.makeText(application, "您有使用的上游sdk版本过低，可能不适配当前版本的opensetsdk，请查看日志并调整", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }
                        // Each non-empty auto position id warms its ad type on the main thread:
                        // init sets the context, setPosId stores the id, then destroy is called on
                        // the same manager.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(autoJl)) {
                                    RewardVideoAdApi.getInstance().init(application).setPosId(autoJl).destroy();
                                }
                                if (!TextUtils.isEmpty(autoCp)) {
                                    InterstitialAdApi.getInstance().init(application).setPosId(autoCp).destroy();
                                }
                                if (!TextUtils.isEmpty(autoYs)) {
                                    ExpressAdManager.getInstance().init(application).setPosId(autoYs).destroy();
                                }
                            }
                        });
                        // Reported at once from the network thread, before the posted main-thread
                        // work has run.
                        callback.onSuccess();
                    } else {
                        callback.onError(result);
                    }
                } catch (Exception e) {
                    // Any JSON error, including an unparseable reply, is reported as its exception
                    // message.
                    callback.onError(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles one server entry per message on the main thread and chooses by advertisingAgency.
     * Agencies other than applovin are ignored.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @RequiresPermission("android.permission.INTERNET")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JSONObject data = (JSONObject) msg.obj;
            String advertisingAgency = data.optString("advertisingAgency");
            String key = data.optString("key");
            String token = data.optString("token");
            switch (advertisingAgency) {
                case "applovin": {
                    try {
                        // Checks that the AppLovin SDK is on the classpath. If it is not, the
                        // exception is caught below and appLovinInited stays false, so
                        // BaseAdFactory does not route ads to AppLovin.
                        Class.forName("com.applovin.sdk.AppLovinSdk");
                        new AppLovinAdapter().init(OpenSetSdk.getAppContext());
                        SdkFeatureFlags.appLovinInited = true;
                    } catch (Exception ignored) { }
                    break;
                }
            }
        }
    };

    public boolean isVersionOk = true;

    /**
     * 获取全局上下文类
     * @return 全局上下文类
     */
    public static Context getAppContext() {
        return appContext;
    }
}
