/*
 * Builds new arrays of the given component type from existing ones and leaves the inputs
 * untouched; append adds one element at the end and concat joins two arrays in order.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.runtime.TypeChecks;

public class ArrayUtil {
	public static <T> T[] append(Class<T> componentType, T[] array, T obj) {
		// Creating through componentType gives the array that runtime type, e.g.
		// append(String.class, {"a"}, "b") returns a String[] of length 2.
		Object[] result = (Object[])TypeChecks.newArray(componentType, new int[]{ array.length + 1 });
		for (int i  = 0; i < array.length; i++)
			result[i] = array[i];
		result[array.length] = obj;

		return (T[])result;
	}

	public static <T> T[] concat(Class<T> componentType, T[] array1, T[] array2)
	{
		Object[] result = (Object[])TypeChecks.newArray(componentType, new int[]{ array1.length + array2.length });

		for (int i = 0; i < array1.length; i++)
			result[i] = array1[i];

		for (int i = 0; i < array2.length; i++)
			result[array1.length + i] = array2[i];

		return (T[])result;
	}
}
