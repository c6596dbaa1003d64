// Stand-in for the outside ad SDK's LoadEventInfo (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.source;

public class LoadEventInfo {
}
