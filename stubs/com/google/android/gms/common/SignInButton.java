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
	private final TextView text;

	public SignInButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		text = new TextView(context);
		text.setText("Sign in");
		text.setGravity(Gravity.CENTER);
		text.setPadding(24, 16, 24, 16);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setColorScheme(0);
	}

	/** 0 standard, 1 wide. */
	public void setSize(int size) {
		setMinimumWidth((int) (getResources().getDisplayMetrics().density * (size == 1 ? 220 : 120)));
	}

	/** 0 dark, 1 light. */
	public void setColorScheme(int scheme) {
		setBackgroundColor(scheme == 1 ? Color.WHITE : Color.parseColor("#DD4B39"));
		text.setTextColor(scheme == 1 ? Color.DKGRAY : Color.WHITE);
	}
}
