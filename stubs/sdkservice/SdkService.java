// Stand-in for the SDK's config service (stubs/): answers the init and ad requests on 127.0.0.1, a
// free port, for the app keys and ad positions its caller registers, and checks each request's sign.
package sdkservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SdkService {
    /**
     * The salt the SDK signs with; the service shares it.
     */
    private static final String SALT = "YOUR_SIGN_SALT";
    private final HttpServer server;
    private final Map<String, JSONObject> apps = new HashMap<>();
    private final Map<String, Integer> positionTypes = new HashMap<>();
    private final Map<String, JSONArray> positionAds = new HashMap<>();

    public SdkService() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/init/v4/", exchange -> answer(exchange, false));
        server.createContext("/app/ad/v4/", exchange -> answer(exchange, true));
        server.start();
    }

    /**
     * @return the address to set as AppConfig.baseUrl, ending in "/"
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Registers an app key. The init answer starts AppLovin with appLovinKey and names the auto
     * reward (autoJl), interstitial (autoCp) and express (autoYs) positions; null leaves one out.
     */
    public synchronized void addApp(String appKey, String appLovinKey, boolean uploadTestLog,
                                    String autoJl, String autoCp, String autoYs, String... notUploadLogErrorCodes) throws Exception {
        JSONObject app = new JSONObject()
                .put("if_upload_test_log", uploadTestLog ? 1 : 0)
                .put("not_upload_log_error_code", new JSONArray(notUploadLogErrorCodes))
                .put("auto_jl", autoJl).put("auto_cp", autoCp).put("auto_ys", autoYs)
                .put("data", new JSONArray().put(new JSONObject()
                        .put("advertisingAgency", "applovin").put("key", appLovinKey)
                        .put("token", UUID.randomUUID().toString())));
        apps.put(appKey, app);
    }

    /**
     * Adds an ad to a position of the given type (1 splash, 2 interstitial, 4 reward video); a
     * position lists its ads in the order they are added.
     */
    public synchronized void addAd(String posId, int type, String advertisingAgency, String key) throws Exception {
        positionTypes.putIfAbsent(posId, type);
        JSONArray ads = positionAds.computeIfAbsent(posId, id -> new JSONArray());
        ads.put(new JSONObject().put("advertisingAgency", advertisingAgency).put("key", key)
                .put("adId", posId + "_" + ads.length()));
    }

    public void stop() {
        server.stop(0);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private synchronized void answer(HttpExchange exchange, boolean adRequest) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String time = exchange.getRequestHeaders().getFirst("time");
        String sign = exchange.getRequestHeaders().getFirst("sign");
        String result;
        try {
            JSONObject answer = new JSONObject();
            JSONObject request = new JSONObject(body);
            JSONObject app = apps.get(request.optString("appKey"));
            String posId = request.optString("posId");
            if (time == null || !md5(body + time + SALT).equals(sign)) {
                answer.put("code", 0).put("message", "sign error");
            } else if (app == null) {
                answer.put("code", 0).put("message", "unknown appKey");
            } else if (!adRequest) {
                answer = new JSONObject(app.toString()).put("code", 1)
                        .put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (!positionTypes.containsKey(posId) || positionTypes.get(posId) != request.optInt("type")) {
                answer.put("code", 0).put("message", "unknown posId " + posId + " of type " + request.optInt("type"));
            } else {
                answer.put("code", 1).put("data", positionAds.get(posId));
            }
            result = answer.put("requestId", UUID.randomUUID().toString()).toString();
        } catch (Exception e) {
            result = "{\"code\":0,\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = result.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
