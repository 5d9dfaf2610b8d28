/*
 * Gamepad handler that does nothing: polling is empty and both event methods return false, so no
 * event is handled.
 */
package com.dramemex.tgsm.jiuyou.uc;

import android.view.KeyEvent;
import android.view.MotionEvent;

class GamepadHandler {
	public void PollInputDevices() {
	}
	public boolean HandleKeyEvent(int keyCode, KeyEvent event) { return false; }
	public boolean HandleMotionEvent(MotionEvent event) { return false; }
}
