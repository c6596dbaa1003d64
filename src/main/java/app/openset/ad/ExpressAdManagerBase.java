/*
 * Holds a position id behind a chainable setter, has an empty destroy and shares no code with
 * AdManagerBase.
 */
package app.openset.ad;

public class ExpressAdManagerBase {
    public String posId;

    public ExpressAdManagerBase setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    /**
     * Nothing is loaded through this manager, so there is nothing to release. posId stays set.
     */
    public void destroy() { }
}
