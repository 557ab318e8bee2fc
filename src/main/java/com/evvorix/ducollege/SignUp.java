package com.evvorix.ducollege;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.a.a.f;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.RequestManager;
import com.evvorix.ducollege.common.UserSession;

/**
 * Registration form, prefilled with the name and email saved at login.
 */
public class SignUp extends Activity{

	EditText nameField, marksField, phoneField;
	private EditText mailField;
	Spinner categorySpinner;
	RadioGroup genderGroup;
	private Button submitButton;
	
	final void submitRegistration() {
		com.a.a.r requestQueue = RequestManager.getInstance(this).getQueue();
		com.a.a.a.m request = new SignUpRequest(this,	1, "http://203.0.113.10:8080/DUCollegeApp/rest/service/registerUser",
				new SignUpResponseListener(this), new SignUpErrorListener(this));

		// Timeout in milliseconds (25 s), longer than the 15 s Home uses.
		int socketTimeout = 25000;
		f policy = new f(socketTimeout, 3, 1);
		request.a(policy);
		
		// Sent only when connected; offline there is just a toast.
		if(ConnectionUtils.isConnected(this))
			  requestQueue.a(request);
		else
			  ConnectionUtils.showToast(this, "Please connect to internet");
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
		// Loaded before the name and email are read below.
		user.load(this);
		nameField = (EditText)findViewById(R.id.studentName);
		marksField = (EditText)findViewById(R.id.studentMarks);
		mailField = (EditText)findViewById(R.id.studentMail);
		phoneField = (EditText)findViewById(R.id.studentPhone);
		submitButton = (Button)findViewById(R.id.signUpSubmit);
		categorySpinner = (Spinner)findViewById(R.id.studentCategory);
		genderGroup = (RadioGroup)findViewById(R.id.genderRadioGroup);
		
		Typeface font = FontCache.getTypeface(this, "rock");
		
		nameField.setTypeface(font);
		mailField.setTypeface(font);
		phoneField.setTypeface(font);
		marksField.setTypeface(font);
		submitButton.setTypeface(font);
		
		RadioButton maleRadioButton = (RadioButton)findViewById(R.id.maleRadioButton);
		// Male is checked by default, so the gender group always has a selection.
		maleRadioButton.setChecked(true);
		
		nameField.setText(UserSession.getInstance().name);
		mailField.setText(UserSession.getInstance().email);
		submitButton.setOnClickListener(new SignUpClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_sign_up, menu);
		return true;
	}

}
