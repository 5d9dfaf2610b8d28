// Stand-in for the NGA ad SDK's banner ad listener (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public interface NGABannerListener extends NGAdListener {
}
