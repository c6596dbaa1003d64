// Stand-in for the outside ad SDK's DecoderCounters (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer;

public class DecoderCounters {
}
