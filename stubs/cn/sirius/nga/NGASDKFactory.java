// Stand-in for the NGA ad SDK's entry point (the ad service is not rebuilt).
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
