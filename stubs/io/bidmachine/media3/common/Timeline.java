// Stand-in for the outside ad SDK's Timeline (stubs/): only the members this project calls.
package io.bidmachine.media3.common;

public class Timeline {
}
