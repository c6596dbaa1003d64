// Stand-in for the outside ad SDK's MediaSourceEventListener (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {
}
