// Stand-in for the NGA ad SDK's banner ad controller (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public class NGABannerController extends NGAdController {
    NGABannerController(NGAdListener listener) {
        super(listener);
    }
}
