// Stand-in for the UC game SDK (sign-in and billing are not rebuilt). It answers at once, by
// calling the registered receiver's @Subscribe method for each event; it calls no address.
// As a billing stand-in it answers unpaid (event 8) unless a test's own call to
// setPaysForTest(true) made it pay (event 7) once it is initialized.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;

public class UCGameSdk {
    private static final UCGameSdk SDK = new UCGameSdk();
    private SDKEventReceiver receiver;
    private boolean initialized;
    private boolean pays;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void setPaysForTest(boolean pays) {
        this.pays = pays;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        this.receiver = receiver;
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        requireActivity(activity);
        initialized = params.get("gameParams") instanceof ParamInfo;
        if (initialized) {
            send(1, null);
        } else {
            send(2, "no gameParams");
        }
    }

    public void pay(Activity activity, SDKParams order) throws AliLackActivityException {
        requireActivity(activity);
        if (!initialized || !pays) {
            send(8, "unpaid");
            return;
        }
        Bundle data = new Bundle();
        data.putString("response", "cp_order_id=" + order.get("cp_order_id")
                + "&order_amount=" + order.get("order_amount") + "&attach_info=" + order.get("attach_info"));
        send(7, data);
    }

    /** Shows the exit dialog; the player confirms. */
    public void exit(Activity activity, SDKParams params) throws AliLackActivityException {
        requireActivity(activity);
        send(15, "exit");
    }

    private static void requireActivity(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    private void send(int event, Object data) {
        Log.i("UCGameSdk", "event " + event);
        if (receiver == null) {
            return;
        }
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null && subscribe.event() == event) {
                try {
                    method.setAccessible(true);
                    if (method.getParameterCount() == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, data);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
