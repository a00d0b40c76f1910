/*
 * Finds the ViewBinding class in a screen's generic superclass by reflection, falling back to
 * ViewBinding itself.
 */
package com.dranonix.libbase.utils;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the ViewBinding class a screen is declared with.
 */
public class ReflectUtil {

    /**
     * Walks up the superclass chain (past non-generic classes in between, such as a Hilt_ base) to
     * the first type argument that is a ViewBinding class. Returns ViewBinding.class when there is none.
     */
    public static Class analysisClassInfo(Object object) {
        // Starts at the object's own class because getGenericSuperclass describes the parent's
        // type arguments. For a subclass of Hilt_LoginActivity, the first pass sees the plain
        // Hilt_LoginActivity and moves on. If ActivityLoginBinding is a ViewBinding, the second
        // pass sees BaseActivity<ActivityLoginBinding> and returns it. A null object throws here.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // The instanceof check skips type variables and nested generic types, and
                    // isAssignableFrom stops other type arguments from matching.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return ViewBinding.class;
    }
}
