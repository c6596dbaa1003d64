package app.openset.ad;

public class RewardVideoManager extends AdManagerBase {
    /**
     * Double-checked locking, as in InterstitialManager.
     */
    public static volatile RewardVideoManager instance;

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) instance = new RewardVideoManager();
            }
        }
        return instance;
    }


    /**
     * Type code 4. Unlike InterstitialManager, this builds a BiddingAdFactory, which checks the
     * Activity before it loads through AppLovin as AdFactory does.
     */
    @Override public int getType() {return 4;}

    @Override public BaseAdFactory createFactory() {
        return new BiddingAdFactory.BiddingBuilder()
                .withPreload(preload).withCallback(callback).withListener(listener)
                .withPosId(posId).withShowOnLoad(showOnLoad)
                .build();
    }
}
