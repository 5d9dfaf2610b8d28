// Stand-in for the NGA ad SDK's interstitial ad properties (the ad service is not rebuilt).
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties extends NGAProperties {
    public NGAInsertProperties(Activity activity, String appId, String positionId, ViewGroup container) {
        super(activity, appId, positionId);
    }

    @Override
    public NGAdController createController() {
        return new NGAInsertController(listener);
    }
}
