// Stand-in for the NGA ad SDK's ad controller (the ad service is not rebuilt; nothing is drawn):
// showAd shows the ad on the UI thread's next turn, unless cancelAd drops it first.
package cn.sirius.nga.properties;

import android.os.Handler;
import android.os.Looper;

public class NGAdController {
    final NGAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable show = this::shown;

    NGAdController(NGAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        handler.post(show);
    }

    void shown() {
        listener.onShowAd();
    }

    public void closeAd() {
        listener.onCloseAd();
    }

    public void cancelAd() {
        handler.removeCallbacks(show);
    }
}
