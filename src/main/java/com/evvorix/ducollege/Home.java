/*
 * Home screen. On create it loads favourite courses from CourseDao into a name-keyed map, builds
 * the pager and styles its tab strip and the action bar, then checks Play Services and starts a
 * RegisterTask. A GCM registration id is cached in private preferences together with the app
 * version code, and a cached id counts only while that version is unchanged. sendRegistrationId
 * records an id in UserSession and posts it through Volley. The options menu draws a wishlist
 * badge and is rebuilt on each resume.
 */
package com.evvorix.ducollege;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.astuetz.PagerSlidingTabStrip;
import com.evvorix.ducollege.adapter.CoursePagerAdapter;
import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.RequestManager;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;
import com.evvorix.ducollege.model.StudentDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.ArrayList;
import java.util.HashMap;

public class Home extends ActionBarActivity{
	Context context;
	/**
	 * Favourite courses keyed by course name; a later course with the same name overwrites an
	 * earlier one, so there is one entry per distinct name.
	 */
	private HashMap courseMap;
	private ViewPager pager;
	/**
	 * Tab titles taken from the courseMap keys in HashMap iteration order, which is unspecified.
	 */
	private String[] courseNames;
	private CoursePagerAdapter adapter;
	private boolean backPressedOnce;
	GoogleCloudMessaging gmsClient;
    String registrationId;
	
	/**
	 * Returns "" for a blank stored id and for an id stored under another version code. Example:
	 * saved under version 3 with the app now at 4, the id is discarded.
	 */
	private String getRegistrationId(Context context) {
	    final SharedPreferences prefs = getGcmPreferences(context);
	    String registrationId = prefs.getString("registration_id", "");
	    if (registrationId.trim().equals("")) {
	        Log.i("GCM", "Registration not found.");
	        return "";
	    }
	    // With MIN_VALUE as the default, a missing version fails the comparison against any
	    // ordinary version code.
	    int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
	    int currentVersion = getAppVersion(context);
	    if (registeredVersion != currentVersion) {
	        Log.i("GCM", "App version changed.");
	        return "";
	    }
	    return registrationId;
	}
	
	/**
	 * Id and current version code are written together so getRegistrationId can later detect a
	 * stale id; commit writes synchronously.
	 */
	void storeRegistrationId(Context context, String regId) {
	    final SharedPreferences prefs = getGcmPreferences(context);
	    int appVersion = getAppVersion(context);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putString("registration_id", regId);
	    editor.putInt("appVersion", appVersion);
	    editor.commit();
	}
	
	/**
	 * A missing package is rethrown as an unchecked exception.
	 */
	private static int getAppVersion(Context context) {
	    try {
	        PackageInfo packageInfo = context.getPackageManager()
	                .getPackageInfo(context.getPackageName(), 0);
	        return packageInfo.versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	        // should never happen
	        throw new RuntimeException("Could not get package name: " + e);
	    }
	}
	
	/*
	 * @return Application's {@code SharedPreferences}.
	 */
	private SharedPreferences getGcmPreferences(Context context) {
	    // Every caller gets the same "Home" preferences file of this activity, whatever context it
	    // passes.
	    return getSharedPreferences(Home.class.getSimpleName(), Context.MODE_PRIVATE);
	}
	
	/*
	 * Send Registration ID Via HTTP
	 * */
	void sendRegistrationId(String registrationId) {
		// The id is recorded in UserSession before the connectivity check, so it is set even when
		// nothing is sent.
		RequestQueue requestQueue = RequestManager.getInstance(this).getRequestQueue();
        UserSession user = UserSession.getInstance();
        user.gcmRegId = registrationId;
		HomeRequest request = new HomeRequest(this,	Request.Method.POST, RequestManager.getServiceUrl() + "registerPushNotificationId", new HomeResponseListener(this), new HomeErrorListener(this), registrationId);
		
		int socketTimeout = 15000;
		// 15 s timeout, at most one retry, multiplier 1; Volley adds timeout × multiplier per
		// retry, so the attempts wait 15 s and then 30 s.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
		request.setRetryPolicy(policy);

		// When offline the request is dropped with a toast, not queued for later.
		if(ConnectionUtils.isConnected(this))
			  requestQueue.add(request);
		else
			  ConnectionUtils.showToast(this, "Unable to fetch data, kindly enable internet settings!");
	}
	
	@SuppressWarnings("deprecation")
	private void setupActionBarTitle()
	{
	    // On Honeycomb and later the framework's action_bar_title id is looked up by name, and
	    // getIdentifier yields 0 if it is not found; earlier versions use the app's own id.
	    int titleId  = 0;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	        titleId = getResources().getIdentifier("action_bar_title", "id", "android");

	    } else {
	        titleId = R.id.action_bar_title;
	    }

	    // Skipped for a zero id or a title view that isn't there
	    if (titleId > 0 && findViewById(titleId) != null)
	    {
	        TextView titleTextView = (TextView) findViewById(titleId);
	        
	        DisplayMetrics metrics = getResources().getDisplayMetrics();
	        titleTextView.setTextSize(20);
	        // The cast requires the title's parent to be a LinearLayout; the title is then
	        // stretched to the full screen width in pixels.
	        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
	        params.width = metrics.widthPixels;
	        titleTextView.setLayoutParams(params);
	        Typeface font = FontCache.getTypeface(this, "rock");
	        titleTextView.setTypeface(font);
	        titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
	        titleTextView.setText("DU College App");
	    }
	}

	private void checkPlayServicesAndRegister() {

        // Check device for Play Services APK. If check succeeds, proceed with
        //  GCM registration.
        if (checkPlayServices()) {
            // context was set to this activity in onCreate before this call, so the cached id is
            // read from the activity's preferences.
            gmsClient = GoogleCloudMessaging.getInstance(this);
            registrationId = getRegistrationId(context);
            executeRegistrationTask();
        } else {
            Log.i("GCM", "No valid Google Play Services APK found.");
        }
    }
	
	/**
	 * True only for SUCCESS. For any other code the method returns false, either showing the
	 * error dialog (request code 9000) or finishing the activity.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

	    if (resultCode != ConnectionResult.SUCCESS) {
	        if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
	            GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();
	        } else {
	            Log.i("GCM", "This device is not supported.");
	            finish();
	        }
	        return false;
	    }
	    return true;
	}
	
	private void executeRegistrationTask() {
		new RegisterTask(this).execute(null, null, null);
	}
	
	public void onPushIdSent(String message) {
		System.out.println(message); 
	}
	
	/**
	 * Rebuilds courseMap and courseNames from the current favourites; with no favourites,
	 * courseNames is an empty array.
	 */
	public void loadCourses() {
		courseMap = new HashMap();
		CourseDao dao = new CourseDao(this);

		ArrayList<StudentDetails> favoriteCourses = dao.getFavoriteCourses();
		
		for(StudentDetails s:favoriteCourses)
			courseMap.put(s.getName(), s);
		courseNames = (String[]) courseMap.keySet().toArray(new String[courseMap.size()]);
	}
	
	@Override
	public void onBackPressed() {
		// The first press only warns. The flag is never reset, so any later press exits, however
		// much later it comes.
		if(!backPressedOnce) {
			ConnectionUtils.showToast(this, "Press back once again to exit");
			backPressedOnce = true;
		} else
			super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_home_screen);
		context = this;
		// Must run before the adapter below, which takes courseNames.
		loadCourses();
		//setup custom fonts in action bar title
		setupActionBarTitle();
		//hide home icon
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //setup title
        getSupportActionBar().setTitle("DU College App");
        adapter = new CoursePagerAdapter(getSupportFragmentManager(), courseNames);
        pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// Attached after pager.setAdapter because the strip takes its tab titles from the pager's
		// adapter.
		tabs.setViewPager(pager);
		tabs.setUnderlineHeight(4);
		tabs.setTextSize(18);
		tabs.setBackgroundResource(R.drawable.grey_bg);		
		tabs.setIndicatorColor(getResources().getColor(R.color.app_theme_color));
		tabs.setIndicatorHeight(3);
		tabs.setTextColor(Color.parseColor("#000000"));
		tabs.setTypeface(FontCache.getTypeface(this, "rock"), Typeface.BOLD);
		tabs.setAllCaps(false);
		tabs.setShouldExpand(true);
		// Runs last, after the UI is built; a non-recoverable Play Services error finishes the
		// activity here.
		checkPlayServicesAndRegister();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_home_screen, menu);
		MenuItem item = menu.findItem(R.id.goToWishlist);       
	    // The wishlist icon must be a LayerDrawable for the badge; the count is read fresh each
	    // time the menu is built.
	    LayerDrawable icon = (LayerDrawable) item.getIcon();
	    int count = new CourseDao(this).countFavorites();
	    ConnectionUtils.setBadgeCount(this, icon, count);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		Intent intent;
		switch (item.getItemId()) {
		case R.id.goToCollegeSearch:
			intent = new Intent(this, CollegeSearch.class);
			startActivity(intent);
			break;
		case R.id.goToWishlist:
			intent = new Intent(this, CourseWishlist.class);
			startActivity(intent);
			break;
		case R.id.aboutDUCollegeApp:
			intent = new Intent(this, About.class);
			intent.putExtra("SOURCE", "HOME");
			startActivity(intent);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the menu so the badge reflects wishlist changes made on other screens.
		invalidateOptionsMenu();
	}
}
