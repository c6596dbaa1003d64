// Stand-in for the outside ad SDK's MediaLoadData (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
