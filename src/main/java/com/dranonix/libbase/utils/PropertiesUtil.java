/*
 * Looks settings up by key, first among JVM system properties and then in config.properties from
 * the app's assets. The file is read on the first lookup that reaches it and the result is kept
 * for all later calls.
 */
package com.dranonix.libbase.utils;

import com.dranonix.common.utils.ContextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the app from assets/config.properties (server addresses). A JVM system property of the
 * same name takes precedence, which is how a run points the app at another server.
 */
public class PropertiesUtil {

    private static Properties properties;

    public static String getProperty(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        // A key found in neither place returns null.
        return load().getProperty(key);
    }

    /**
     * Synchronized, so concurrent first calls read the asset only once; afterwards the cached
     * object is returned.
     */
    private static synchronized Properties load() {
        if (properties == null) {
            Properties p = new Properties();
            try (InputStream in = ContextUtil.getContext().getAssets().open("config.properties")) {
                p.load(in);
            } catch (IOException e) {
                Logger.e("PropertiesUtil", e.toString());
            }
            properties = p;
        }
        return properties;
    }
}
