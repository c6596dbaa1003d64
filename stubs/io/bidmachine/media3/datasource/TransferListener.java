// Stand-in for the outside ad SDK's TransferListener (stubs/): only the members this project calls.
package io.bidmachine.media3.datasource;

/**
 * This is empty here, so an empty anonymous class compiles; media3's real TransferListener
 * declares transfer callbacks.
 */
public interface TransferListener {
}
