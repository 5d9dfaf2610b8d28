/*
 * Robolectric tests that launch the GMSIAppPay activity before each test, call its gms2_*
 * functions and check what results: async events recorded by RunnerJNILib, "yoyo" log lines,
 * toasts, permission requests and started intents. RunnerJNILib.events and the UCGameSdk singleton
 * are static state shared between tests, so the test class resets both around each test. Calls
 * whose effects are posted to the main looper are followed by idle() before anything is checked.
 * Pay tests call gms2_init first because UCGameSdk pays only once it is initialized.
 */
package com.dramemex.tgsm.jiuyou.uc;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import cn.uc.gamesdk.UCGameSdk;

import com.yoyogames.runner.RunnerJNILib;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GMSIAppPayTest {
    /**
     * These are the three permissions, in the order that the init test expects them to be
     * requested.
     */
    private static final String[] ALL = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION};
    private GMSIAppPay game;

    @Before
    public void launch() {
        // The events list is static, so clearing it here keeps events from earlier tests out of
        // events().
        RunnerJNILib.events.clear();
        game = Robolectric.buildActivity(GMSIAppPay.class).setup().get();
    }

    @After
    public void unpaid() {
        // UCGameSdk is a singleton, and a pays flag left at true would make later pay tests report
        // success.
        UCGameSdk.defaultSdk().setPaysForTest(false);
    }

    private static void idle() {
        // Runs the queued main-looper tasks, such as the posted show of an ad controller, which
        // would otherwise never fire.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Map<String, Object>> events() {
        // Keeps only events of type 70, as their maps, in the order they were added.
        return RunnerJNILib.events.stream().filter(e -> e.eventType() == 70).map(e -> e.map()).toList();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("yoyo").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startMakesTheGameTheCurrentActivityAndHandlesKeys() {
        assertSame(game, RunnerActivity.CurrentActivity);
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void initAsksOnlyForMissingPermissions() {
        shadowOf(game.getApplication()).grantPermissions(READ_PHONE_STATE);
        assertEquals(1d, game.gms2_init(), 0);
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // The results tests below pass back this same request code, 1024.
        assertEquals(1024, request.requestCode);
        // READ_PHONE_STATE is already granted, so only the other two are asked for, in ALL's
        // order.
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }

    @Test
    public void initWithAllPermissionsAsksNothing() {
        shadowOf(game.getApplication()).grantPermissions(ALL);
        game.gms2_init();
        assertNull(shadowOf(game).getLastRequestedPermission());
    }

    @Test
    public void permissionsGrantedGoOn() {
        game.onRequestPermissionsResult(1024, ALL, new int[] {0, 0, 0});
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }

    @Test
    public void permissionDeniedOpensSettingsAndFinishes() {
        // A single -1 (PackageManager.PERMISSION_DENIED) among the results is enough to produce a
        // toast, open settings and finish.
        game.onRequestPermissionsResult(1024, ALL, new int[] {0, -1, 0});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限！"));
        Intent settings = shadowOf(game).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dramemex.tgsm.jiuyou.uc", settings.getDataString());
        assertTrue(game.isFinishing());
    }

    @Test
    public void payIsUnpaidByDefault() {
        game.gms2_init();
        // The call returns 1 even though it is unpaid: UCGameSdk sends event 8 because pays is
        // false, and that shows up as code 1d.
        assertEquals(1d, game.gms2_pay("u1", "6", "600", "gems", "60 gems", "order1"), 0);
        idle();
        assertEquals(List.of(Map.of("type", "pay", "code", 1d)), events());
    }

    @Test
    public void paidPayReportsSuccess() {
        game.gms2_init();
        // This is set after init because UCGameSdk pays only when it is both initialized and
        // paying.
        UCGameSdk.defaultSdk().setPaysForTest(true);
        game.gms2_pay("u1", "6", "600", "gems", "60 gems", "order1");
        idle();
        assertEquals(List.of(Map.of("type", "pay", "code", 0d)), events());
        // With arguments u1, 6, 600 and order1, attach_info is order1|6|u1: the order id, the
        // second argument and the user id, joined by bars.
        assertTrue(logged("此处为支付成功回调: callback data = "
                + "cp_order_id=order1&order_amount=600&attach_info=order1|6|u1"));
    }

    @Test
    public void rewardedVideoReportsItsId() {
        // The second argument, 5, comes back as the event's code, 5d.
        assertEquals(1d, game.gms2_ad("1", 5), 0);
        idle();
        assertEquals(List.of(Map.of("type", "AD", "code", 5d)), events());
    }

    @Test
    public void interstitialIsShown() {
        game.gms2_ad("1", 2);
        idle();
        assertTrue(logged("InsertonShowAd"));
        assertTrue(events().isEmpty());
    }

    @Test
    public void adsThatLoadNothing() {
        // A type of -1, an enable argument of "0" and a type of 7 each request no ad, yet the call
        // still returns 1.
        assertEquals(1d, game.gms2_ad("1", -1), 0);
        game.gms2_ad("0", 5);
        game.gms2_ad("1", 7);
        idle();
        assertTrue(ShadowLog.getLogsForTag("yoyo").stream().noneMatch(item -> item.msg.endsWith("onRequestAd")));
        assertTrue(events().isEmpty());
    }

    @Test
    public void exitConfirmedGoesHome() {
        game.gms2_init();
        // A second argument of 0 sends the player to the home screen, while 1 (below) finishes the
        // activity instead.
        assertEquals(1d, game.gms2_exit("exit", 0), 0);
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void otherExitEndsTheGame() {
        game.gms2_exit("exit", 1);
        assertTrue(game.isFinishing());
    }

    @Test
    public void serialAndTestCall() {
        String serial = game.gms2_getSerial();
        // The serial is 32 lowercase hex digits and differs on each call.
        assertTrue(serial.matches("[0-9a-f]{32}"));
        assertNotEquals(serial, game.gms2_getSerial());
        assertEquals(3d, game.gms2_test(2), 0);
    }
}
