package app.openset;

public class AppConfig {
    /**
     * App ID passed to OpenSetSdk.init. InitRequester reads it when building the request body.
     */
    public static String appKey;
}
