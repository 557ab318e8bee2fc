/*
 * Keeps one Typeface per font name, loaded from the asset fonts/NAME.ttf on the first request and
 * taken from the map after that; the method is synchronized so two threads cannot both load the
 * same name.
 */
package com.evvorix.ducollege.common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the asset fonts/NAME.ttf, made once per name.
 */
public class FontCache {
	private static final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static synchronized Typeface getTypeface(Context context, String name) {
		Typeface typeface = typefaces.get(name);
		if (typeface == null) {
			// A name such as "bold" is looked up as the asset "fonts/bold.ttf".
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
			typefaces.put(name, typeface);
		}
		return typeface;
	}
}
