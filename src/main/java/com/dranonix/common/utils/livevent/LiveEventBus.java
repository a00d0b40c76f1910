/*
 * Keeps one MutableLiveData per event type in a static map. Every caller that asks with the same
 * key gets the same instance and sees values posted by the others.
 */
package com.dranonix.common.utils.livevent;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveEventBus {

    private static final Map<String, MutableLiveData<?>> sMap = new HashMap<>();

    /**
     * Keyed by getName, so get(String.class) uses "java.lang.String", while a TypeToken<String>
     * keys on "class java.lang.String"; the two never share an entry.
     */
    public static <T> MutableLiveData<T> get(Class<T> key) {
        String name = key.getName();
        MutableLiveData<T> liveData = (MutableLiveData<T>) sMap.get(name);

        if (liveData == null) {
            liveData = new MutableLiveData<>();
            sMap.put(name, liveData);
        }

        return liveData;
    }

    public static <T> MutableLiveData<T> get(TypeToken<T> key) {
        String name = key.getType().toString();
        MutableLiveData<T> liveData = (MutableLiveData<T>) sMap.get(name);

        if (liveData == null) {
            liveData = new MutableLiveData<>();
            sMap.put(name, liveData);
        }

        return liveData;
    }

}
