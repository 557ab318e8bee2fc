/*
 * Base for the Robolectric app tests. Each test class gets one local HTTP server, whose port is
 * written to the ducollege.server property that RequestManager.getServiceUrl reads. Helpers save a
 * session and favourites, start screens, cut the network and run the main looper until server
 * answers arrive. After each test the shared request queue is stopped and its singleton cleared,
 * so the next test builds a new queue.
 */
package com.evvorix.ducollege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.evvorix.ducollege.common.RequestManager;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import server.AppServer;

/**
 * The app under Robolectric, with the server stand-in on 127.0.0.1 and the server setting pointed
 * at it. Each test starts as a new install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFixture {
	static final String EMAIL = "asha.verma@gmail.com";
	static AppServer server;
	private static HttpServer http;
	Context context;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new AppServer(Paths.get("stubs/server/alerts.txt"));
		// Port 0 lets the system pick a free port, which is read back from the bound address on
		// the next line.
		http = server.start(0);
		// Set before any test runs, so every service URL built during the class points at this
		// server.
		System.setProperty("ducollege.server", "http://127.0.0.1:" + http.getAddress().getPort());
	}

	@AfterClass
	public static void stopServer() {
		http.stop(0);
	}

	@Before
	public void newInstall() {
		context = RuntimeEnvironment.getApplication();
	}

	/** Drops the request queue, and with it any answer still on its way. */
	@After
	public void dropRequestQueue() throws Exception {
		// The singleton field is private, so reflection is how it gets reset between tests.
		Field instance = RequestManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		if (instance.get(null) != null) {
			RequestQueue queue = ((RequestManager) instance.get(null)).getRequestQueue();
			// Every request is cancelled before the queue stops, so no answer from this test is
			// delivered during a later one.
			queue.cancelAll(request -> true);
			queue.stop();
		}
		// Cleared even when no queue was made, so the next getInstance always builds a new one.
		instance.set(null, null);
	}

	/** A signed-up student, as SignUp leaves the session. */
	void signedUp(String gender, String category, String marks) {
		UserSession user = UserSession.getInstance();
		user.name = "Asha Verma";
		user.email = EMAIL;
		user.mobile = "9876543210";
		user.gender = gender;
		user.category = category;
		user.marks = marks;
		user.signedUp = true;
		// Saved as well as set, so screens that call load still see a signed-up student.
		user.save(context);
	}

	void favourite(String courseId, String collegeId, String category) {
		new CourseDao(context).markFavorite(courseId, collegeId, category);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs whatever creation posted to the main looper, so posted work is done before the test
		// inspects the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	void offline() {
		// With no active network, ConnectionUtils.isConnected returns false.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	/** Runs the main looper until the condition holds: the server's answers arrive there. */
	static void waitFor(BooleanSupplier condition) {
		ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			// Fails after twenty seconds rather than hanging; each round polls and idles the
			// looper so answers from network threads get run.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			looper.poll(100);
			looper.idle();
		}
	}
}
