/*
 * Static helpers shared by the app's screens: a check for a connected active network, short and
 * long toasts, a ten-digit mobile check, and a count badge drawn into the badge layer of a layered
 * menu icon. setBadgeCount puts a new BadgeDrawable into the layer on each call, so the number
 * drawn is fixed at the time it is set, and JobsTest reads it back through the public count field.
 */
package com.evvorix.ducollege.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evvorix.ducollege.R;

public class ConnectionUtils {

	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which is how
		// AppFixture.offline sets things up; the null check turns that case into false.
		return network != null && network.isConnected();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * A mobile number is ten digits.
	 */
	public static boolean isValidMobile(String mobile) {
		// matches needs the whole string to match, so "98765" and "98765432101" both fail while
		// "9876543210" passes; the caller must not pass null.
		return mobile.matches("[0-9]{10}");
	}

	/**
	 * Puts the count on the badge layer of the wishlist icon.
	 */
	public static void setBadgeCount(Context context, LayerDrawable icon, int count) {
		// mutate gives this icon its own drawable state, so changing its badge layer does not
		// reach other icons loaded from the same resource.
		icon.mutate();
		icon.setDrawableByLayerId(R.id.ic_badge, new BadgeDrawable(context, count));
	}

	/**
	 * A red circle with the count in the top right corner; nothing for zero.
	 */
	public static class BadgeDrawable extends Drawable {
		public final int count;
		private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

		BadgeDrawable(Context context, int count) {
			this.count = count;
			circle.setColor(Color.RED);
			text.setColor(Color.WHITE);
			text.setTextAlign(Paint.Align.CENTER);
			// The text size is ten scaled by screen density, so at density 2 the digits are 20
			// pixels tall.
			text.setTextSize(context.getResources().getDisplayMetrics().density * 10);
		}

		@Override
		public void draw(Canvas canvas) {
			if (count == 0)
				return;
			Rect bounds = getBounds();
			// The radius is a quarter of the shorter side, so for 48 by 48 bounds it is 12 and the
			// centre sits 12 pixels in from both the right edge and the top edge.
			float radius = Math.min(bounds.width(), bounds.height()) / 4f;
			float x = bounds.right - radius;
			float y = bounds.top + radius;
			canvas.drawCircle(x, y, radius, circle);
			// Lowering the baseline by a third of the text size roughly centres the digits
			// vertically on the circle's centre.
			canvas.drawText(Integer.toString(count), x, y + text.getTextSize() / 3, text);
		}

		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
