// Stand-in for GameMaker's runner activity (the engine is not rebuilt): it keeps the current
// activity and a handler on its UI thread, and lets the GamepadHandler see input first.
package com.dramemex.tgsm.jiuyou.uc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class RunnerActivity extends Activity {
    public static RunnerActivity CurrentActivity;
    public static Handler ViewHandler;
    private final GamepadHandler gamepadHandler = new GamepadHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentActivity = this;
        ViewHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        gamepadHandler.PollInputDevices();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return gamepadHandler.HandleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return gamepadHandler.HandleMotionEvent(event) || super.onGenericMotionEvent(event);
    }
}
