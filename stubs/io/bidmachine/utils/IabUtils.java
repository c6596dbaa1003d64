// Stand-in for the outside ad SDK's IabUtils (stubs/): only the members this project calls.
package io.bidmachine.utils;

public final class IabUtils {

    public static BMError mapError(v.c.a.a error) {
        return new BMError(error.getCode(), error.getMessage());
    }
}
