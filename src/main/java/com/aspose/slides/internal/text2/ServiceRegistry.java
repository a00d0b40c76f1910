/*
 * Finds service providers by reading every META-INF/services file named after an interface through
 * a class loader. It creates each listed class with its no-argument constructor and caches the
 * instances under the file name, so later calls reuse them. providers is synchronized because the
 * cache is a shared static map. Every read, load or instantiation failure is swallowed, so a bad
 * entry only drops that provider.
 */
package com.aspose.slides.internal.text2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceRegistry {
    static Map<String, List<String>> providerNames = new HashMap<String, List<String>>();
    static Map<String, List<Object>> providerCache = new HashMap<String, List<Object>>();

    private ServiceRegistry() {
    }

    public static synchronized Iterator<Object> providers(Class<?> spi) {
        String fileName = serviceFileName(spi);
        List<Object> objs = providerCache.get(fileName);
        // A cache hit returns a fresh iterator over the same instance list.
        if (objs != null) {
            return objs.iterator();
        }

        objs = new ArrayList<Object>();
        // The empty list is cached before loading, so a lookup that finds nothing is not retried
        // on later calls.
        providerCache.put(fileName, objs);
        ClassLoader classLoader = classLoaderOf(spi);
        if (classLoader == null) {
            return objs.iterator();
        }
        for (String className : readProviderNames(spi, classLoader))
            try {
                // newInstance needs an accessible no-argument constructor. A class that fails to
                // load or construct is skipped silently.
                objs.add(classLoader.loadClass(className).newInstance());
            } catch (Exception e) {
            }

        return objs.iterator();
    }

    private static List<String> readProviderNames(Class<?> spi, ClassLoader classLoader) {
        List<String> classNames = new ArrayList<String>();
        if (classLoader == null) {
            return classNames;
        }
        Enumeration<URL> urls;
        try {
            // getResources returns every matching file on the loader's path, so names from several
            // files are combined in order. A class listed twice is instantiated twice.
            urls = classLoader.getResources(serviceFileName(spi));
        } catch (IOException e) {
            return classNames;
        }
        while (urls.hasMoreElements()) {
            try {
                URL url = urls.nextElement();
                InputStream is = url.openStream();
                // Service files are decoded as UTF-8, as the provider file format requires.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                try {
                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // A '#' starts a comment, so "a.B # note" keeps only "a.B" after
                            // trimming.
                            int commentPos = line.indexOf('#');
                            if (commentPos != -1) {
                                line = line.substring(0, commentPos);
                            }
                            line = line.trim();
                            // Lines that are blank or hold only a comment are dropped.
                            if (line.length() != 0) {
                                classNames.add(line);
                            }
                        }
                    } catch (Exception e) {
                    }
                } finally {
                    // Closing happens in finally, so the stream is released even when reading
                    // stops early.
                    try {
                        reader.close();
                    } catch (IOException ioe) {
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ioe) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        return classNames;
    }

    private static String serviceFileName(Class<?> spi) {
        return "META-INF/services/" + spi.getName();
    }

    private static ClassLoader classLoaderOf(Class<?> spi) {
        ClassLoader classLoader = null;
        try {
            // A SecurityException leaves the loader null, so the fallbacks below apply.
            classLoader = spi.getClassLoader();
        } catch (SecurityException e) {
        }

        // A class from the bootstrap loader reports null, so this class's loader is tried next and
        // then the system loader.
        if (classLoader == null) {
            classLoader = ServiceRegistry.class.getClassLoader();
        }
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }
        return classLoader;
    }
}
