/*
 * Declares the two outcomes of SDK initialisation. onError carries only a message text, with no
 * code.
 */
package app.openset.init;

/**
 * Result of OpenSetSdk.init. Both methods run on an OkHttp worker thread.
 */
public interface InitCallback {
    void onSuccess();

    void onError(String message);
}
