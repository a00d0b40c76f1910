/*
 * Captures a generic type argument at runtime from the superclass signature of an anonymous
 * subclass, such as new TypeToken<List<String>>(){}. It exposes that argument as a Type whose
 * string form LiveEventBus uses as a map key.
 */
package com.dranonix.common.utils.livevent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {

    /**
     * Computed on each call from TypeToken.this, so it reflects the concrete subclass. For new
     * TypeToken<List<String>>(){} it yields java.util.List<java.lang.String>; if the direct
     * superclass has no type arguments, it falls back to that superclass's own string.
     */
    private Type mType = new Type() {
        @Override
        public String getTypeName() {
            Type genericSuperclass = TypeToken.this.getClass().getGenericSuperclass();

            if (!(genericSuperclass instanceof ParameterizedType)) {
                return genericSuperclass.toString();
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                Type[] typeArguments = parameterizedType.getActualTypeArguments();

                if (typeArguments.length > 0) {
                    return typeArguments[0].toString();
                } else {
                    return parameterizedType.toString();
                }
            }
        }

        // Returns the same string as getTypeName; LiveEventBus keys on getType().toString(), so
        // the two methods must stay in step.
        @Override
        public String toString() {
            Type genericSuperclass = TypeToken.this.getClass().getGenericSuperclass();

            if (!(genericSuperclass instanceof ParameterizedType)) {
                return genericSuperclass.toString();
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                Type[] typeArguments = parameterizedType.getActualTypeArguments();

                if (typeArguments.length > 0) {
                    return typeArguments[0].toString();
                } else {
                    return parameterizedType.toString();
                }
            }
        }
    };

    public Type getType() {
        return mType;
    }

}
