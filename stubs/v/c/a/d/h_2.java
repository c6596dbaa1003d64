// Stand-in for the outside ad SDK's banner view v.c.a.d.h_2 (stubs/): only the members this project calls.
package v.c.a.d;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {

    public h_2(Context context) {
        super(context);
    }
}
