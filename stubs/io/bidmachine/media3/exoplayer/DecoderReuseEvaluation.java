// Stand-in for the outside ad SDK's DecoderReuseEvaluation (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer;

public class DecoderReuseEvaluation {
}
