/*
 * Holds the student's profile in the public fields of one shared instance. load copies every field
 * from the private preferences file "UserSession", and save writes every field back, so callers
 * set fields and then call save. Before any load the fields are null and signedUp is false, and a
 * key that was never saved also loads as null or false.
 */
package com.evvorix.ducollege.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in student, kept in SharedPreferences so that a restart keeps the sign-up.
 */
public class UserSession {
	private static UserSession instance;

	public String name;
	public String email;
	public String imageUrl;
	public String mobile;
	public String gender;
	public String category;
	public String marks;
	public String gcmRegId;
	public boolean signedUp;

	public static synchronized UserSession getInstance() {
		if (instance == null)
			instance = new UserSession();
		return instance;
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
	}

	/**
	 * Replaces every field, so values set but not yet saved are lost.
	 */
	public void load(Context context) {
		SharedPreferences prefs = preferences(context);
		name = prefs.getString("name", null);
		email = prefs.getString("email", null);
		imageUrl = prefs.getString("imageUrl", null);
		mobile = prefs.getString("mobile", null);
		gender = prefs.getString("gender", null);
		category = prefs.getString("category", null);
		marks = prefs.getString("marks", null);
		gcmRegId = prefs.getString("gcmRegId", null);
		signedUp = prefs.getBoolean("signedUp", false);
	}

	public void save(Context context) {
		// commit writes synchronously, so a load straight after save, as the tests do, sees the
		// new values.
		preferences(context).edit()
				.putString("name", name)
				.putString("email", email)
				.putString("imageUrl", imageUrl)
				.putString("mobile", mobile)
				.putString("gender", gender)
				.putString("category", category)
				.putString("marks", marks)
				.putString("gcmRegId", gcmRegId)
				.putBoolean("signedUp", signedUp)
				.commit();
	}
}
