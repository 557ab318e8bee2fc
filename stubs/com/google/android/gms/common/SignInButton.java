/*
 * Stand-in for Google Play services, which no registry serves: a plain replacement, under the
 * names the app calls, that lets the app's own code run. The sign-in button: a frame with one text.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SignInButton extends FrameLayout {
	public static final int SIZE_WIDE = 1;
	public static final int COLOR_DARK = 0;
	public static final int COLOR_LIGHT = 1;

	private final TextView text;

	public SignInButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		text = new TextView(context);
		text.setText("Sign in");
		text.setGravity(Gravity.CENTER);
		text.setPadding(24, 16, 24, 16);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setColorScheme(COLOR_DARK);
	}

	public void setSize(int size) {
		setMinimumWidth((int) (getResources().getDisplayMetrics().density * (size == SIZE_WIDE ? 220 : 120)));
	}

	public void setColorScheme(int scheme) {
		setBackgroundColor(scheme == COLOR_LIGHT ? Color.WHITE : Color.parseColor("#DD4B39"));
		text.setTextColor(scheme == COLOR_LIGHT ? Color.DKGRAY : Color.WHITE);
	}
}
