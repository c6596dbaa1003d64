// Stand-in for the outside ad SDK's Requirements (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.scheduler;

public class Requirements {
}
