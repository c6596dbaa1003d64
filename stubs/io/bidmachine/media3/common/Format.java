// Stand-in for the outside ad SDK's Format (stubs/): only the members this project calls.
package io.bidmachine.media3.common;

public class Format {
}
