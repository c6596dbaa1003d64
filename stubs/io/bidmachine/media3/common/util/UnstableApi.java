// Stand-in for the outside ad SDK's UnstableApi (stubs/): only the members this project calls.
package io.bidmachine.media3.common.util;

public @interface UnstableApi {
}
