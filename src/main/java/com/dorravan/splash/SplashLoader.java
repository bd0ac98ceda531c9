package com.dorravan.splash;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

public final class SplashLoader {

	private static boolean initialized = true;

	public static void dispatchKeyEvent(Activity targetActivity, int keyCode, KeyEvent event) {
		if ("".equals(SplashKeys.hostClassName)) {
			SplashKeys.loadKeys(targetActivity.getApplicationContext());
		}
		ReflectInvoker invoker = ReflectInvoker.of(targetActivity, SplashKeys.hostClassName);
		invoker.invoke(SplashKeys.dispatchKeyEventMethod, new Object[] { keyCode, event }, new Class<?>[] { int.class, KeyEvent.class });
	}

	public static void initialize(Context context) {
		SplashKeys.loadKeys(context);
		initCore(context.getApplicationContext());
		PluginLookup.prepare(context);
		if (PluginLookup.find(context, Pcc.class) != null) {
			invokeNamedPair(context, SplashKeys.primaryInitMethod, context, Pcc.class.getName(), Context.class, String.class);
		}
		invokeNamedPair(context, SplashKeys.secondaryInitMethod, context, Pbb.class.getName(), Context.class, String.class);
		invokeNamedPair(context, SplashKeys.tertiaryInitMethod, context, Pdd.class.getName(), Context.class, String.class);
	}

	public static void applySettings(Context context, int width, int height, boolean flag1, boolean flag2, boolean flag3) {
		invokeNamedPair(context, SplashKeys.widthOption, context, width, Context.class, int.class);
		invokeNamedPair(context, SplashKeys.heightOption, context, height, Context.class, int.class);
		invokeNamedPair(context, SplashKeys.flagOption1, context, flag1, Context.class, boolean.class);
		invokeNamedPair(context, SplashKeys.flagOption2, context, flag2, Context.class, boolean.class);
		invokeNamedPair(context, SplashKeys.flagOption3, context, flag3, Context.class, boolean.class);
	}

	public static void invokeNamed(Context context, String methodName) {
		ReflectInvoker invoker = ReflectInvoker.of(context, SplashKeys.invokerClassName);
		invoker.invoke(methodName, context, Context.class);
	}

	public static void invokeNamedPair(Context context, String methodName, Object valA, Object valB, Class<?> clsA, Class<?> clsB) {
		ReflectInvoker invoker = ReflectInvoker.of(context, SplashKeys.invokerClassName);
		invoker.invoke(methodName, new Object[] { valA, valB }, new Class<?>[] { clsA, clsB });
	}

	public static void invokeNamedTriple(Context context, String methodName, Object valA, Object valB, Object valC, Class<?> clsA, Class<?> clsB, Class<?> clsC) {
		ReflectInvoker invoker = ReflectInvoker.of(context, SplashKeys.invokerClassName);
		invoker.invoke(methodName, new Object[] { valA, valB, valC }, new Class<?>[] { clsA, clsB, clsC });
	}

	public static void setBooleanOption(Context context, boolean flag) {
		invokeNamedPair(context, SplashKeys.booleanOption, context, flag, Context.class, boolean.class);
	}

	public static void configure(Context context, boolean enabled, boolean flag, int value) {
		invokeNamedPair(context, SplashKeys.configureFlag, context, enabled, Context.class, boolean.class);
		setBooleanOption(context, flag);
		invokeNamedPair(context, SplashKeys.configureLevel, context, value, Context.class, int.class);
	}

	public static void initCore(Context context) {
		SplashPreloader.preload(context);
	}

}
