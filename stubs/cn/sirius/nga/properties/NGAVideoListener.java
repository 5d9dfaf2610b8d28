// Stand-in for the NGA ad SDK's rewarded video listener (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
