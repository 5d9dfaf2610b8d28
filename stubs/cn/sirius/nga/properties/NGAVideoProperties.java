// Stand-in for the NGA ad SDK's rewarded video properties (the ad service is not rebuilt).
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties {
    public NGAVideoProperties(Activity activity, String appId, String positionId) {
        super(activity, appId, positionId);
    }

    @Override
    public NGAdController createController() {
        return new NGAVideoController(listener);
    }
}
