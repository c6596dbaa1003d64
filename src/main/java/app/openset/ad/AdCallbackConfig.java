package app.openset.ad;

/**
 * The callback settings that AdInfo holds.
 */
public class AdCallbackConfig {
}
