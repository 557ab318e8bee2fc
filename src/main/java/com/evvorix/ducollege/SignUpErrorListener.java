package com.evvorix.ducollege;

import com.a.a.t;
import com.a.a.z;
import com.evvorix.ducollege.common.ConnectionUtils;

class SignUpErrorListener implements t {
	final SignUp signUp;

	SignUpErrorListener(final SignUp signUp) {
		this.signUp = signUp;
	}

	@Override
	public void a(final z error) {
		// Any request failure shows the same generic retry message.
		ConnectionUtils
		.showMessage(signUp, "Error fetching data, please try again later");
	}
}
