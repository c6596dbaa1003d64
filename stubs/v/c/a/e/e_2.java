// Stand-in for the outside ad SDK's URL opener v.c.a.e.e_2 (stubs/): only the members this project calls.
package v.c.a.e;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class e_2 {

    /**
     * Opens the URL in a viewer and runs the runnable only after startActivity returned. When no
     * activity takes the URL, the runnable is not run.
     */
    public static void H(Context context, String url, Runnable runnable) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return;
        }
        runnable.run();
    }
}
