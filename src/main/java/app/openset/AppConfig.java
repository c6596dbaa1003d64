package app.openset;

public class AppConfig {
    /**
     * App ID passed to OpenSetSdk.init. InitRequester reads it when building the request body.
     */
    public static String appKey;
    /**
     * Address of the SDK service, ending in "/". InitRequester, AdRequester and RedirectInterceptor
     * read it.
     */
    public static String baseUrl = "https://api.sdk-service.example/";
}
