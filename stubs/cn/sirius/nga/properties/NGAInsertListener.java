// Stand-in for the NGA ad SDK's interstitial ad listener (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
