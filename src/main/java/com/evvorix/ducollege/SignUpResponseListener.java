/*
 * Parses the server's reply to sign-up and, on success, completes sign-up. The progress indicator
 * is dismissed before parsing, so it goes away for any reply. Only an errorCode of "0" writes the
 * form into UserSession with signedUp set, saves it, greets the user and replaces SignUp with
 * About. Any other code, or no errorCode at all, leaves the screen as it is, and unparseable JSON
 * shows a retry message.
 */
package com.evvorix.ducollege;

import android.content.Intent;

import com.android.volley.Response;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class SignUpResponseListener implements Response.Listener {
	final SignUp signUp;

	SignUpResponseListener(final SignUp signUp) {
		this.signUp = signUp;
	}

	@Override
	public void onResponse(final Object response) {
		onSignUpResponse((String) response);
	}

	public void onSignUpResponse(final String response) {
		JSONObject object;
		try {
			signUp.dismissProgress();
			object = new JSONObject(response);
			System.out.println(object.toString());

			if (object.has("errorCode")) {
				if (object.getString("errorCode").equals("0")) {
					UserSession.getInstance().load(signUp);
					UserSession.getInstance().name = signUp.nameEditText
							.getText().toString();
					UserSession.getInstance().mobile = signUp.mobileEditText
							.getText().toString();
					UserSession.getInstance().category = signUp.categorySpinner
							.getSelectedItem().toString();
					UserSession.getInstance().marks = signUp.percentageEditText
							.getText().toString();
					// signedUp is the flag SplashRunnable checks on later launches to skip the
					// Login screen.
					UserSession.getInstance().signedUp = true;
					if (signUp.genderRadioGroup.getCheckedRadioButtonId() == R.id.maleRadioButton) {
						UserSession.getInstance().gender = "M";
					} else {
						UserSession.getInstance().gender = "F";
					}

					UserSession.getInstance().save(signUp);

					ConnectionUtils
							.showMessage(signUp, UserSession.getInstance().name
									+ " " + "is connected now");

					Intent intent = new Intent(signUp,
							About.class);
					// SOURCE tells About it was opened from sign-up; SplashRunnable passes
					// "SPLASH" instead.
					intent.putExtra("SOURCE", "SIGNUP");
					signUp.startActivity(intent);
					// Finishing SignUp removes it from the back stack, so Back from About does not
					// return to the form.
					signUp.finish();

				}
			}
		} catch (final JSONException e) {
			e.printStackTrace();
			ConnectionUtils
			.showMessage(signUp, "Error fetching data, please try again later");
		}
	}
}
