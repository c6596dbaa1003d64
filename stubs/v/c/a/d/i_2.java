// Stand-in for the outside ad SDK's banner listener v.c.a.d.i_2 (stubs/): only the members this project calls.
package v.c.a.d;

import v.c.a.a;
import v.c.a.e.b;

public interface i_2 {

    void onLoaded(h_2 bannerView);

    void onLoadFailed(h_2 bannerView, a error);

    void onShown(h_2 bannerView);

    void onShowFailed(h_2 bannerView, a error);

    void onClose(h_2 bannerView);

    void onExpand(h_2 bannerView);

    void onExpired(h_2 bannerView, a error);

    void onOpenBrowser(h_2 bannerView, String url, b clickCallback);

    void onPlayVideo(h_2 bannerView, String url);
}
