/*
 * Holds one default Gson, created when the class loads, for reuse everywhere.
 */
package com.dranonix.libbase.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app.
 */
public class GSON {

    private static final Gson gson = new Gson();

    public static Gson get() {
        return gson;
    }
}
