// Stand-in for the outside ad SDK's AudioRendererEventListener (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
}
