/*
 * Picks the first screen after the splash from saved state. A user who has not signed up goes to
 * Login, a signed-up user with no favourite course goes to About, and everyone else goes to Home.
 * Each run loads UserSession and queries CourseDao, and every branch finishes Splash so Back
 * cannot return to it.
 */
package com.evvorix.ducollege;

import android.content.Intent;

import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;

class SplashRunnable implements Runnable {
	final Splash splash;

	SplashRunnable(final Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		final CourseDao dao = new CourseDao(splash);
		UserSession.getInstance().load(splash);

		if (!UserSession.getInstance().signedUp) {
			final Intent intent = new Intent(splash, Login.class);
			splash.startActivity(intent);
			splash.finish();
		} else if (dao.countFavorites() == 0) {
			Intent intent = new Intent(splash, About.class);
			intent.putExtra("SOURCE", "SPLASH");
			splash.startActivity(intent);
			splash.finish();
		} else {
			Intent intent = new Intent(splash, Home.class);
			splash.startActivity(intent);
			splash.finish();
		}

	}
}
