package com.dramemex.tgsm.jiuyou.uc;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric, its host here) launches GMSIAppPay, and this does the engine's
 * part: it calls the game's gms2_* functions, runs the UI thread's queue after each and prints the async
 * events that the game receives, with the code's own log lines. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        GMSIAppPay game = Robolectric.buildActivity(GMSIAppPay.class).setup().get();
        game.gms2_init();
        String[] asked = shadowOf(game).getLastRequestedPermission().requestedPermissions;
        shadowOf(game.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        game.onRequestPermissionsResult(1024, asked, granted);
        String serial = game.gms2_getSerial();
        game.gms2_pay("player1", "6", "600", "60 gems", "60 gems for the player", serial);
        shadowOf(Looper.getMainLooper()).idle();
        game.gms2_ad("1", 5);
        shadowOf(Looper.getMainLooper()).idle();
        game.gms2_ad("1", 2);
        shadowOf(Looper.getMainLooper()).idle();
        game.gms2_exit("exit", 0);

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yoyo")) {
            System.out.println("yoyo: " + item.msg);
        }
        System.out.println("serial: " + serial);
        System.out.println("async events the game received: " + RunnerJNILib.events);
        System.out.println("started after exit: " + shadowOf(game).getNextStartedActivity());
    }
}
