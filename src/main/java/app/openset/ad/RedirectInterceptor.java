package app.openset.ad;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.openset.AppConfig;
import app.openset.util.OsetLog;

/**
 * 重定向拦截器，修改请求地址
 */
public class RedirectInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);

        // Only a 307 is rewritten, and only once. A second 307 is returned as is. Location is
        // appended to AppConfig.baseUrl, which already ends in "/", so a relative path such as
        // "app/init" gives ".../app/init". The 307 is closed first: OkHttp refuses a new request
        // while the previous response is still open.
        if (response.code() == 307) {
            String location = response.headers().get("Location");
            OsetLog.debug("重定向地址：", "location = " + location);
            response.close();
            request = request.newBuilder().url(AppConfig.baseUrl.concat(location)).build();
            response = chain.proceed(request);
        }
        return response;
    }
}
