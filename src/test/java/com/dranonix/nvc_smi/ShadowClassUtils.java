/*
 * Lists the classes that sit directly in a package, using the test class path in place of dex
 * files. When Robolectric applies this shadow, ARouter's call to
 * ClassUtils.getFileNameByPackageName lands here. Every class path root holding the package folder
 * is read, jar or directory, and the context argument is ignored.
 */
package com.dranonix.nvc_smi;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a phone ClassUtils lists the route classes from the app's
 * dex files; here there are none, so the same names are listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // A jar root yields the entries of the whole jar; add keeps only those of this
            // package.
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(classNames, e.nextElement().getName(), path);
                    }
                }
            } else {
                String[] files = new File(url.getPath()).list();
                // list gives null when the path is not a readable folder, and that root then adds
                // nothing.
                for (String name : files == null ? new String[0] : files) {
                    add(classNames, path + "/" + name, path);
                }
            }
        }
        return classNames;
    }

    private static void add(Set<String> classNames, String entry, String path) {
        // Keeps direct children only: with path a/b, a/b/C.class gives a.b.C, but a/b/c/D.class
        // has a slash after the prefix and is dropped.
        if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
