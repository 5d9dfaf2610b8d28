// Stand-in for GameMaker's runner library (the engine is not rebuilt): ds maps, and async events
// posted to the game, kept in order in `events` and logged.
package com.yoyogames.runner;

import android.util.Log;

import com.dramemex.tgsm.jiuyou.uc.RunnerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnerJNILib {
    public record AsyncEvent(int eventType, Map<String, Object> map) {}

    public static final List<AsyncEvent> events = new ArrayList<>();
    private static final List<Map<String, Object>> dsMaps = new ArrayList<>();

    public static int jCreateDsMap(String[] keys, String[] values, double[] doubles) {
        dsMaps.add(new LinkedHashMap<>());
        return dsMaps.size() - 1;
    }

    public static void DsMapAddString(int index, String key, String value) {
        dsMaps.get(index).put(key, value);
    }

    public static void DsMapAddDouble(int index, String key, double value) {
        dsMaps.get(index).put(key, value);
    }

    public static void CreateAsynEventWithDSMap(int index, int eventType) {
        AsyncEvent event = new AsyncEvent(eventType, dsMaps.get(index));
        events.add(event);
        Log.i("yoyo", "async event " + eventType + " " + event.map());
    }

    public static void ExitApplication() {
        RunnerActivity.CurrentActivity.finish();
    }
}
