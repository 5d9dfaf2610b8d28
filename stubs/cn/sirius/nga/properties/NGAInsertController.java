// Stand-in for the NGA ad SDK's interstitial ad controller (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
    NGAInsertController(NGAdListener listener) {
        super(listener);
    }
}
