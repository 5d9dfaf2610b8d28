// Stand-in for what the NGA ad SDK's ad properties share (the ad service is not rebuilt).
package cn.sirius.nga.properties;

import android.app.Activity;

public abstract class NGAProperties {
    public final String appId;
    public final String positionId;
    public NGAdListener listener;

    NGAProperties(Activity activity, String appId, String positionId) {
        this.appId = appId;
        this.positionId = positionId;
    }

    public void setListener(NGAdListener listener) {
        this.listener = listener;
    }

    public abstract NGAdController createController();
}
