/*
 * Gets either OkHttp's transport failure or the response body as a string, which each caller
 * parses itself.
 */
package app.openset.init;

import java.io.IOException;

import okhttp3.Call;

/**
 * Raw answer of a request to the SDK service.
 */
public interface InitResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(String result);
}
