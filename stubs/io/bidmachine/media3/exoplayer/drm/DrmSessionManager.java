// Stand-in for the outside ad SDK's DrmSessionManager (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {

    interface DrmSessionReference {

        DrmSessionReference EMPTY = new DrmSessionReference() {
        };
    }
}
