// Stands in for MobTools (com.mob.tools, not served): calls methods by name through reflection.
package com.mob.tools.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectHelper {
    public static Class<?> importClass(String className) throws Throwable {
        return Class.forName(className);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeStaticMethod(Class<?> clazz, String methodName, Object... args) throws Throwable {
        return (T) find(clazz, methodName, args, true).invoke(null, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeInstanceMethod(Object receiver, String methodName, Object... args) throws Throwable {
        return (T) find(receiver.getClass(), methodName, args, false).invoke(receiver, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeInstanceMethod(Object receiver, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        Method method = receiver.getClass().getMethod(methodName, types);
        method.setAccessible(true);
        return (T) method.invoke(receiver, args);
    }

    /** The public method of that name whose parameters take the arguments. */
    private static Method find(Class<?> clazz, String name, Object[] args, boolean isStatic) throws NoSuchMethodException {
        for (Method method : clazz.getMethods()) {
            if (!method.getName().equals(name) || Modifier.isStatic(method.getModifiers()) != isStatic) continue;
            Class<?>[] types = method.getParameterTypes();
            if (types.length != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++)
                fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
            if (fits) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
