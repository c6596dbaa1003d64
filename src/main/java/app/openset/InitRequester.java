/*
 * Sends the SDK init request. requestInit wraps AppConfig.appKey in a JSON object and passes it to
 * request, which builds a new OkHttp client, signs the body with the current time and posts it
 * asynchronously to AppConfig.baseUrl plus the path. The reply body is read as text and handed to
 * InitResponseCallback on OkHttp's worker thread, not the main thread. serverIp is static state
 * that OpenSetSdk fills in later.
 */
package app.openset;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import app.openset.ad.RedirectInterceptor;
import app.openset.init.InitResponseCallback;
import app.openset.util.SignUtils;

/**
 * sdk初始化请求器
 */
public class InitRequester {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * 实例化okHttp客户端
     * @return okHttp客户端
     */
    public static OkHttpClient buildClient() {
        // Keeps at most 5 idle connections, each evicted after 3 idle seconds; request builds a
        // new client on every call, so this pool is not shared between calls.
        ConnectionPool connectionPool = new ConnectionPool(5, 3, TimeUnit.SECONDS);
        //  长连接的客户端
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true) //网络访问失败是否进行重试(类似 open 和 write 这类的)。如果该属性为 true，一些访问异常会被重试(连接超时不在此异常中)。如果你有自定义重试任务需求，设置 false ；
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new RedirectInterceptor()) // 传入自定义重定向拦截器
                .connectionPool(connectionPool) //配置连接池，Http1.1或SPDY，继承自 HTTP/1.1 的 Keep-Alive 机制支持连接重用
                .connectTimeout(5, TimeUnit.SECONDS) //默认10s
                .build();
    }

    /**
     * Set from the "ip" field of a successful init reply in OpenSetSdk.init, and an empty string
     * when the reply has no such field.
     */
    public static String serverIp;

    /**
     * 发起网络请求
     * @param packageName 包名
     * @param callback 回调
     */
    public static void requestInit(String packageName, InitResponseCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appKey", AppConfig.appKey);

        JSONObject jsonObject = new JSONObject(paramsMap);
        //拼接url
        request("app/init/v4/?package=" + packageName, jsonObject, callback);
    }

    /**
     * Signs and posts a JSON body to a path under AppConfig.baseUrl.
     */
    static void request(String path, JSONObject jsonObject, InitResponseCallback callback) {
        //封装请求参数
        OkHttpClient client = buildClient();
        // Epoch seconds. The same value goes into the time header and into the signed text, so
        // both must come from this one variable.
        long requestTime = System.currentTimeMillis() / 1000;
        String content = jsonObject.toString();
        String url = AppConfig.baseUrl + path;
        String salt = "YOUR_SIGN_SALT";
        // The signature covers the body followed by the seconds, e.g. body {"appKey":"k"} at 1000
        // signs the text {"appKey":"k"}1000.
        String sign = SignUtils.sign(content + requestTime, salt);
        RequestBody body = RequestBody.create(JSON, content);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("time", String.valueOf(requestTime))
                .addHeader("sign", sign)
                .post(body)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    String result = response.body() == null ? "" : response.body().string();
                    callback.onResponse(result);
                    response.close();
                }
            }
        });
    }
}
