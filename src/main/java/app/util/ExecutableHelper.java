/*
 * Runs an Executable only for a non-null argument and reports whether it ran.
 */
package app.util;

import androidx.annotation.Nullable;

import io.bidmachine.rendering.utils.Executable;

public final class ExecutableHelper {

    public static boolean executeIfNotNull(@Nullable Executable executable, Object object) {
        // A null object skips execution and returns false. A non-null object is executed and
        // returns true.
        if (object != null) {
            executable.execute(object);
            return true;
        }
        return false;
    }

}
