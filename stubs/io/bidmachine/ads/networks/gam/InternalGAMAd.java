// Stand-in for the outside ad SDK's InternalGAMAd (stubs/): only the members this project calls.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
}
