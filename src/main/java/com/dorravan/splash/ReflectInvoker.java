/*
 * Calls public methods by name on a class loaded through the target object's class loader, passing
 * the target as the receiver. If the class cannot be loaded, of logs it and returns an invoker
 * whose every invoke does nothing. A missing method, wrong arguments or an exception thrown by the
 * called method is logged, never thrown to the caller.
 */
package com.dorravan.splash;

import android.util.Log;

final class ReflectInvoker {
	private static final String TAG = "ReflectInvoker";

	private final Object target;
	private final Class<?> targetClass;

	private ReflectInvoker(Object target, Class<?> targetClass) {
		this.target = target;
		this.targetClass = targetClass;
	}

	/**
	 * Never returns null, so callers can chain an invoke without checking.
	 */
	static ReflectInvoker of(Object target, String className) {
		try {
			// Initializing the class here runs its static initializers before the first call.
			return new ReflectInvoker(target, Class.forName(className, true, target.getClass().getClassLoader()));
		} catch (ClassNotFoundException e) {
			Log.e(TAG, "class not found: " + className);
			return new ReflectInvoker(target, null);
		}
	}

	void invoke(String name, Object[] args, Class<?>[] types) {
		if (targetClass == null) {
			return;
		}
		try {
			// getMethod needs the exact declared parameter types: int.class finds option(Context,
			// int), Integer.class would not; for a static method the target is ignored.
			targetClass.getMethod(name, types).invoke(target, args);
		} catch (ReflectiveOperationException | IllegalArgumentException e) {
			Log.e(TAG, "cannot invoke " + targetClass.getName() + "." + name, e);
		}
	}

	void invoke(String name, Object arg, Class<?> type) {
		// Wraps one argument and its type into the arrays the general overload takes.
		invoke(name, new Object[] { arg }, new Class<?>[] { type });
	}
}
