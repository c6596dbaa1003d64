/*
 * Exercises OpenSetSdk.init end to end against the local service that SdkTestCase starts. A
 * registered key succeeds and fills global SDK state from the init answer. An unregistered key, a
 * non-JSON body and a closed port each end in onError. Tests that repoint AppConfig.baseUrl rely
 * on SdkTestCase resetting it, along with the AppLovin flags, before the next test.
 */
package app.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import app.openset.ad.ExpressAdManager;
import app.openset.ad.InterstitialManager;
import app.openset.ad.RewardVideoManager;
import app.openset.ad.SdkManager;
import app.openset.util.ErrorCodeFilter;
import app.openset.util.SdkFeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class OpenSetSdkTest extends SdkTestCase {

    @Test
    public void initStartsAppLovinAndWarmsUpAutoPositions() throws Exception {
        // The upload flag is true, there are three auto positions and one excluded error code;
        // each value reappears in the assertions below.
        service.addApp("app-1", "applovin-key", true, "reward-auto", "interstitial-auto", "express-auto", "S70002");

        assertEquals("onSuccess", init("app-1"));

        assertTrue(SdkFeatureFlags.appLovinInited);
        assertTrue(SdkFeatureFlags.uploadTestLog);
        // The service returns the caller's remote address as ip, which is loopback because the
        // service listens on 127.0.0.1.
        assertEquals("127.0.0.1", InitRequester.serverIp);
        assertTrue(ErrorCodeFilter.codes.contains("S70002"));
        // Each auto position named in the answer warms up its manager with the application
        // context.
        assertEquals("reward-auto", RewardVideoManager.getInstance().posId);
        assertSame(application, RewardVideoManager.getInstance().context);
        assertEquals("interstitial-auto", InterstitialManager.getInstance().posId);
        assertSame(application, InterstitialManager.getInstance().context);
        assertEquals("express-auto", ExpressAdManager.getInstance().posId);
        assertSame(application, SdkManager.getInstance().context);
    }

    @Test
    public void initReportsRefusalsBadBodiesAndNetworkFailures() throws Exception {
        // Nothing is registered in this test, so the service answers code 0, and the message
        // carries that JSON.
        String refused = init("unknown-app");
        assertTrue(refused, refused.startsWith("onError {") && refused.contains("\"code\":0"));

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("not json"));
        server.start();
        AppConfig.baseUrl = server.url("/").toString();
        String badBody = init("app-1");
        // This only asserts that the parser's message names JSONObject, not its exact wording.
        assertTrue(badBody, badBody.startsWith("onError ") && badBody.contains("JSONObject"));
        server.shutdown();

        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            AppConfig.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        String noServer = init("app-1");
        assertTrue(noServer, noServer.startsWith("onError 初始化网络请求失败"));
        assertTrue(!SdkFeatureFlags.appLovinInited);
    }

    @Test
    public void redirect307IsFollowedOnceAtBaseUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        // The Location is relative; the path asserted below shows that it is resolved against
        // baseUrl.
        server.enqueue(new MockResponse().setResponseCode(307).setHeader("Location", "app/init/v4/moved").setBody("moved"));
        server.enqueue(new MockResponse().setBody("{\"code\":1}"));
        server.start();
        AppConfig.baseUrl = server.url("/").toString();

        assertEquals("onSuccess", init("app-1"));

        RecordedRequest first = server.takeRequest();
        RecordedRequest second = server.takeRequest();
        assertEquals("/app/init/v4/moved", second.getPath());
        assertEquals("{\"appKey\":\"app-1\"}", second.getBody().readUtf8());
        assertEquals(first.getHeader("sign"), second.getHeader("sign"));
        // There are two requests in all: the redirect is followed once and the success answer is
        // not retried.
        assertEquals(2, server.getRequestCount());
        server.shutdown();
    }

    @Test
    public void testAppIdShowsItsToast() {
        // The id is not registered, so the callback result is ignored and only the toast text is
        // checked.
        init("TEST_APP_ID_PLACEHOLDER");
        assertEquals("您现在正在使用测试ID测试，请在正式上线发版前替换成正式ID", ShadowToast.getTextOfLatestToast());
    }
}
