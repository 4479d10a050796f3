// Stand-in for the C1 connector SDK: prints an object with the values of all its fields.
package com.prirovan.connector.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ModelPrinter {
	public static String printCompleteObject(Object object) {
		if (object == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('{');
		String separator = "";
		for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				builder.append(separator).append(field.getName()).append('=');
				try {
					field.setAccessible(true);
					builder.append(field.get(object));
				} catch (ReflectiveOperationException | RuntimeException e) {
					builder.append('?');
				}
				separator = ", ";
			}
		}
		return builder.append('}').toString();
	}
}
