// Stand-in for the outside ad SDK's DrmSessionEventListener (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {
    }
}
