// Stand-in for the NGA ad SDK's rewarded video controller (the ad service is not rebuilt):
// a shown video plays through to its end, then closes.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    NGAVideoController(NGAdListener listener) {
        super(listener);
    }

    @Override
    void shown() {
        super.shown();
        ((NGAVideoListener) listener).onCompletedAd();
        closeAd();
    }
}
