/*
 * Validates the sign-up form when the button is clicked. If every check passes, it writes the form
 * into UserSession, saves it and asks SignUp to send the request. The checks run in order: no
 * blank field and no "Select Category", then a non-empty category, then a percentage from 0 to
 * 100, then a valid mobile number. The first check that fails shows its message and stops.
 */
package com.evvorix.ducollege;

import android.view.View;

import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.UserSession;

class SignUpClickListener implements View.OnClickListener {
	final SignUp signUp;

	SignUpClickListener(final SignUp signUp) {
		this.signUp = signUp;
	}

	@Override
	public void onClick(final View v) {
		if (!signUp.nameEditText.getText().toString().equals("")
				&& !signUp.mobileEditText.getText().toString().equals("")
				&& !signUp.categorySpinner.getSelectedItem().toString()
						.equals("Select Category")
				&& !signUp.percentageEditText.getText().toString().equals("")) {
			if (signUp.categorySpinner.getSelectedItem().toString().equals("")) {
				ConnectionUtils.showMessage(signUp, "Please provide a valid input!");
			} else if (Double.parseDouble(signUp.percentageEditText.getText().toString()) > 100
					|| Double.parseDouble(signUp.percentageEditText.getText().toString()) < 0) {
				// Both bounds are inclusive: "100" and "0" pass, while "100.5" or "-1" land here.
				ConnectionUtils.showMessage(signUp, "% value must be between 0 to 100");
			} else if (!ConnectionUtils
					.isValidMobile(signUp.mobileEditText.getText()
							.toString())) {
				ConnectionUtils.showMessage(signUp,
						"Please provide a valid mobile number.");
			} else {
				// The session is saved before sendSignUpRequest because SignUpRequest.getParams
				// reloads UserSession and reads these fields from it.
				UserSession.getInstance().load(signUp);
				UserSession.getInstance().name = signUp.nameEditText
						.getText().toString();
				UserSession.getInstance().mobile = signUp.mobileEditText
						.getText().toString();
				UserSession.getInstance().category = signUp.categorySpinner
						.getSelectedItem().toString();
				UserSession.getInstance().marks = signUp.percentageEditText
						.getText().toString();

				// Any state other than the male button checked, including none checked, records
				// "F".
				if (signUp.genderRadioGroup.getCheckedRadioButtonId() == R.id.maleRadioButton) {
					UserSession.getInstance().gender = "M";
				} else {
					UserSession.getInstance().gender = "F";
				}

				UserSession.getInstance().save(signUp);

				signUp.sendSignUpRequest();
			}
		} else {
			ConnectionUtils.showMessage(signUp,
					"No field can be left blank!");
		}
	}
}
