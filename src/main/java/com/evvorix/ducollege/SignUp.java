/*
 * Sign-up form. onCreate loads UserSession, fills name and email from it, preselects male and
 * leaves submission to SignUpClickListener. sendSignUpRequest posts a SignUpRequest to the
 * registerUser service through the shared Volley queue, with SignUpResponseListener and
 * SignUpErrorListener built around this activity. dismissProgress ends the wait that
 * sendSignUpRequest starts.
 */
package com.evvorix.ducollege;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.RequestManager;
import com.evvorix.ducollege.common.UserSession;

public class SignUp extends Activity{

	/**
	 * Package-visible, unlike mailField and submitButton, so other classes of the package can
	 * reach them.
	 */
	EditText nameEditText, percentageEditText, mobileEditText;
	private EditText mailField;
	Spinner categorySpinner;
	RadioGroup genderRadioGroup;
	private Button submitButton;
	private ProgressDialog progressDialog;
	
	final void sendSignUpRequest() {
		RequestQueue requestQueue = RequestManager.getInstance(this).getRequestQueue();
		StringRequest request = new SignUpRequest(this,	Request.Method.POST, RequestManager.getServiceUrl() + "registerUser",
				new SignUpResponseListener(this), new SignUpErrorListener(this));

		int socketTimeout = 25000;
		// 25 s timeout and up to three retries; Volley adds timeout × multiplier per retry, so the
		// attempts wait 25, 50, 100 and then 200 s.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 3, 1);
		request.setRetryPolicy(policy);
		
		// The dialog is shown only when the request is actually queued, so an offline tap leaves
		// no dialog open.
		if(ConnectionUtils.isConnected(this)) {
			  progressDialog.show();
			  requestQueue.add(request);
		} else
			  ConnectionUtils.showToast(this, "Please connect to internet");
	}
	
	final void dismissProgress() {
		progressDialog.dismiss();
	}

	final void debugPrint() {
		System.out.println("aaa");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sign_up);
		UserSession user = UserSession.getInstance();
		// Loaded before the name and email fields below are filled from the session.
		user.load(this);
		nameEditText = (EditText)findViewById(R.id.studentName);
		percentageEditText = (EditText)findViewById(R.id.studentMarks);
		mailField = (EditText)findViewById(R.id.studentMail);
		mobileEditText = (EditText)findViewById(R.id.studentPhone);
		submitButton = (Button)findViewById(R.id.signUpSubmit);
		categorySpinner = (Spinner)findViewById(R.id.studentCategory);
		genderRadioGroup = (RadioGroup)findViewById(R.id.genderRadioGroup);
		
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Signing up...");
		progressDialog.setCancelable(false);

		// One typeface is fetched and applied to the four text fields and the submit button.
		Typeface font = FontCache.getTypeface(this, "rock");
		
		nameEditText.setTypeface(font);
		mailField.setTypeface(font);
		mobileEditText.setTypeface(font);
		percentageEditText.setTypeface(font);
		submitButton.setTypeface(font);
		
		RadioButton maleRadioButton = (RadioButton)findViewById(R.id.maleRadioButton);
		// Preselected so the gender group starts with a choice made.
		maleRadioButton.setChecked(true);
		
		nameEditText.setText(UserSession.getInstance().name);
		mailField.setText(UserSession.getInstance().email);
		submitButton.setOnClickListener(new SignUpClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_sign_up, menu);
		return true;
	}

}
