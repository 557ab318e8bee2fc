/*
 * Google+ sign-in screen. The PlusClient connects on every start. A failure that carries a
 * resolution is stored until the user taps the sign-in button, which then launches the resolution
 * with request code 9000. onActivityResult clears the stored result and reconnects. On connection
 * the profile is copied into UserSession and saved, SignUp is opened and this activity finishes.
 * The progress dialog shown on tap is dismissed when a failure has no resolution or the user
 * cancels one.
 */
package com.evvorix.ducollege;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.UserSession;

public class Login extends Activity implements View.OnClickListener, ConnectionCallbacks, OnConnectionFailedListener {
	/**
	 * True while a resolution activity is running, so failures reported in the meantime are not
	 * stored.
	 */
	private boolean resolvingError;
	/**
	 * Set by a button tap and cleared on resume and on a cancelled resolution; decides whether a
	 * newly stored failure is resolved at once.
	 */
	private boolean signInRequested;
	private PlusClient plusClient;
	/**
	 * Last resolvable failure seen while no resolution was running; null before the first one and
	 * after each activity result.
	 */
	private ConnectionResult connectionResult;
	private SignInButton signInButton;
	private ProgressDialog progressDialog;
	
	/**
	 * resolvingError is set before starting the resolution so onConnectionFailed ignores new results
	 * meanwhile; if starting fails it is cleared and plusClient.connect() is called again.
	 */
	private void resolveSignInError() {
    if (connectionResult.hasResolution())
      try {
        resolvingError = true;
        connectionResult.startResolutionForResult(this, 9000);
      } catch (IntentSender.SendIntentException e) {
        resolvingError = false;
        plusClient.connect();
      }  
    else {
      progressDialog.dismiss();
      ConnectionUtils.showToast(this, "Error fetching data, please try again later");
    }
	}
	  
	/**
	 * Resolves the result stored by onConnectionFailed; with none stored yet, onConnectionFailed
	 * resolves the next one, and the client connects again unless it is connecting already.
	 */
	private void startSignIn(){
		signInRequested = true;
		if (!plusClient.isConnecting()) {
			if (connectionResult == null)
				plusClient.connect();
			else
				resolveSignInError();
		}
	}
	  
	private void saveGoogleProfile()
	{
		try
		{
			if(plusClient.getCurrentPerson() != null) {
				Person person = plusClient.getCurrentPerson();
				String personName = person.getDisplayName();
				String personEmail = plusClient.getAccountName();
				String personPhoto = person.getImage().getUrl();
				// Drops the last two characters of the image URL and appends 80; a URL ending in
				// "=50", for example, ends in "=80".
				String personPhotoUrl = personPhoto.substring(0, personPhoto.length() - 2) + 80;
				UserSession user = UserSession.getInstance();
				user.load(this);
				user.name = personName;
				user.email = personEmail;
				user.imageUrl = personPhotoUrl;
				user.save(this);
			}
		}
		catch(Exception e)
		{
			// Any exception, such as a missing image, is only printed; onConnected still goes on
			// to SignUp.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDisconnected() {
		Log.d("SplashScreen", "Disconnected");
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// A result without a resolution is shown and ends the wait; others are kept, and resolved
		// only if the user asked to sign in.
		if (!result.hasResolution()) {
			progressDialog.dismiss();
			GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), this, 9000).show();
		} else if (!resolvingError) {
			connectionResult = result;
			if(signInRequested)
				resolveSignInError();
		}
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		// Reached after any successful connect, including the one onStart makes without a button
		// tap.
		saveGoogleProfile();
		Intent intent = new Intent(this, SignUp.class);
        startActivity(intent);
        finish();
	}
	  
	protected void setButtonText(SignInButton signInButton, String buttonText) {
		// Stops at the first TextView child; a button with no TextView child is left as it was.
		for (int i = 0; i < signInButton.getChildCount(); i++) {
			View v = signInButton.getChildAt(i);
			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				tv.setTextSize(15);
				tv.setTypeface(null, Typeface.NORMAL);
				tv.setText(buttonText);
				break;
			}
		}
	}
	  
	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		if (requestCode == 9000) {
			// Any response other than RESULT_OK cancels the request. Both paths clear the stored
			// result and retry while the client isn't connecting.
			if (responseCode != RESULT_OK) {
				progressDialog.dismiss();
				signInRequested = false;
			}
			resolvingError = false;
			connectionResult = null;
			if (!plusClient.isConnecting())
				plusClient.connect();
		}
	}
	  
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.googlePlusLogin:
				progressDialog.show();
				startSignIn();
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Only built here; connecting is left to onStart.
		plusClient = new PlusClient.Builder(this, this, this).setVisibleActivities("http://schemas.google.com/AddActivity", "http://schemas.google.com/BuyActivity").build();
		setContentView(R.layout.activity_login);
		UserSession.getInstance().load(this);
		// The user cannot cancel the dialog with back or a touch outside it.
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Signing in...");
		progressDialog.setCancelable(false);
		signInButton = (SignInButton)findViewById(R.id.googlePlusLogin);
		signInButton.setOnClickListener(this);
		signInButton.setSize(SignInButton.SIZE_WIDE);
		signInButton.setColorScheme(SignInButton.COLOR_LIGHT);
		setButtonText(signInButton, "Login with Google+");
	}
	
	@Override
	protected void onResume() {
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        // After returning to the screen a stored failure is not resolved by itself; the user must
        // tap again.
        signInRequested = false;
        super.onResume();
    }

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("Connecting to G+");
		// Each start reconnects; onStop disconnects only a client that is connected.
		plusClient.connect();
	}
	  
	@Override
	protected void onStop() {
		super.onStop();
		if (plusClient.isConnected())
			plusClient.disconnect();
	}
}
