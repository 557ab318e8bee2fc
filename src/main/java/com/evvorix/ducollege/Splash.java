package com.evvorix.ducollege;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class Splash extends Activity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Posted on every resume and removed on pause, so returning to this screen waits 3 s again.
		handler.postDelayed(new SplashRunnable(this), 3000L);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}
}
