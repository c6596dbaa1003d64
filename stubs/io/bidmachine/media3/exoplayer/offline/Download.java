// Stand-in for the outside ad SDK's Download (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.offline;

public class Download {
}
