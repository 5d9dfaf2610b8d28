// Stand-in for what the NGA ad SDK's ad listeners share (the ad service is not rebuilt).
package cn.sirius.nga.properties;

public interface NGAdListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onShowAd();

    void onCloseAd();

    void onErrorAd(int code, String message);

    void onClickAd();
}
