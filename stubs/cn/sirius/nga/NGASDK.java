// Stand-in for the NGA ad SDK (the ad service is not rebuilt; nothing is drawn): loading an ad
// requests it, then hands its listener a controller, or an error where an id is empty.
package cn.sirius.nga;

import android.text.TextUtils;

import cn.sirius.nga.properties.NGAProperties;

public class NGASDK {
    public void loadAd(NGAProperties properties) {
        properties.listener.onRequestAd();
        if (TextUtils.isEmpty(properties.appId) || TextUtils.isEmpty(properties.positionId)) {
            properties.listener.onErrorAd(1, "empty app id or position id");
        } else {
            properties.listener.onReadyAd(properties.createController());
        }
    }
}
