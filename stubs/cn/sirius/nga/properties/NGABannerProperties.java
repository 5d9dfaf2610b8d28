// Stand-in for the NGA ad SDK's banner ad properties (the ad service is not rebuilt).
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties extends NGAProperties {
    public NGABannerProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        super(activity, appId, positionId);
    }

    @Override
    public NGAdController createController() {
        return new NGABannerController(listener);
    }
}
