package com.evvorix.ducollege;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Posted on every resume, so returning to this screen schedules the runnable again after 3
		// s.
		new Handler().postDelayed(new SplashRunnable(this), 3000L);
	}		
}
