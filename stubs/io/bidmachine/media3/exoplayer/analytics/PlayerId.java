// Stand-in for the outside ad SDK's PlayerId (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.analytics;

public class PlayerId {

    public static final PlayerId UNSET = new PlayerId();
}
