/*
 * Runs each user job through the app's own screens: launch routing, sign-in, sign-up, the about
 * screen, stream and college choice, marking courses, the wishlist and the home tabs. Each test
 * seeds the session and favourites through AppFixture, starts a screen with Robolectric, and
 * checks the next started intent, the views, stored preferences or the server's records. fill,
 * row, text and courses are shared with RulesTest.
 */
package com.evvorix.ducollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;

import java.time.Duration;

import org.junit.Test;

/** One short test a job, through the app's own screens. */
public class JobsTest extends AppFixture {

	/**
	 * Moves the looper clock three seconds so work the launch screen posted with a delay runs,
	 * then checks that it finished and returns the intent it started.
	 */
	private Intent splashTarget() {
		Activity splash = start(Splash.class, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		return next(splash);
	}

	@Test
	public void launchRoutesByTheSignUpAndTheFavourites() {
		// With no saved session the launch opens Login; a signed-up student with no favourites
		// opens About with SOURCE "SPLASH"; one favourite is enough to open Home.
		assertEquals(Login.class.getName(), splashTarget().getComponent().getClassName());
		signedUp("M", "General", "97");
		Intent about = splashTarget();
		assertEquals(About.class.getName(), about.getComponent().getClassName());
		assertEquals("SPLASH", about.getStringExtra("SOURCE"));
		favourite("1", "4", "General");
		assertEquals(Home.class.getName(), splashTarget().getComponent().getClassName());
	}

	@Test
	public void signInReachesSignUpWithTheAccountsNameAndEmail() {
		Bundle profile = new Bundle();
		profile.putString("displayName", "Asha Verma");
		profile.putString("photoUrl", "https://photos.example/asha?sz=50");
		// The account's display name and photo URL, whose sz parameter is 50, are what the sign-in
		// reads.
		AccountManager.get(context).addAccountExplicitly(new Account(EMAIL, "com.google"), null, profile);
		Login login = start(Login.class, null);
		login.findViewById(R.id.googlePlusLogin).performClick();
		Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
		// Hands Login an OK result for the picker it started, then idles so the sign-in goes on to
		// start SignUp.
		shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		SignUp signUp = start(SignUp.class, next(login));
		assertEquals("Asha Verma", signUp.nameEditText.getText().toString());
		assertEquals(EMAIL, ((EditText) signUp.findViewById(R.id.studentMail)).getText().toString());
		// Name and email fill the sign-up form, and the stored photo URL has its size parameter
		// changed from 50 to 80.
		assertEquals("https://photos.example/asha?sz=80", UserSession.getInstance().imageUrl);
	}

	/**
	 * Sets mobile and marks, picks category position 1, which the sign-up test shows reaching the
	 * server as "General", and presses submit.
	 */
	static void fill(SignUp signUp, String mobile, String marks) {
		signUp.mobileEditText.setText(mobile);
		signUp.percentageEditText.setText(marks);
		((Spinner) signUp.findViewById(R.id.studentCategory)).setSelection(1);
		signUp.findViewById(R.id.signUpSubmit).performClick();
	}

	@Test
	public void signUpIsStoredByTheServerAndOpensAbout() {
		// A named session with email that is saved as not signed up, so SignUp opens its form.
		signedUp(null, null, null);
		UserSession.getInstance().signedUp = false;
		UserSession.getInstance().save(context);
		SignUp signUp = start(SignUp.class, null);
		fill(signUp, "9876543210", "92.5");
		// The server answer is handled after a network round trip, so the test runs the looper
		// until SignUp starts its next screen.
		waitFor(() -> shadowOf(signUp).peekNextStartedActivity() != null);
		assertEquals("General", server.users.get(EMAIL).get("category"));
		assertEquals("92.5", server.users.get(EMAIL).get("CBSEPercentage"));
		// The session's gender was null and fill never sets it, so the "M" sent comes from the
		// form itself.
		assertEquals("M", server.users.get(EMAIL).get("gender"));
		UserSession.getInstance().load(context);
		assertTrue(UserSession.getInstance().signedUp);
		Intent about = next(signUp);
		assertEquals(About.class.getName(), about.getComponent().getClassName());
		assertEquals("SIGNUP", about.getStringExtra("SOURCE"));
		assertTrue(signUp.isFinishing());
	}

	@Test
	public void aboutLabelsItsButtonBySourceAndOpensCollegeSearch() {
		Intent fromSignUp = new Intent(context, About.class).putExtra("SOURCE", "SIGNUP");
		About about = start(About.class, fromSignUp);
		// The button label follows SOURCE: "SIGNUP" gives "Start College Search" and "HOME" gives
		// "Proceed".
		assertEquals("Start College Search", ((TextView) about.findViewById(R.id.goToCollegeSearch)).getText());
		about = start(About.class, new Intent(context, About.class).putExtra("SOURCE", "HOME"));
		assertEquals("Proceed", ((TextView) about.findViewById(R.id.goToCollegeSearch)).getText());
		about.findViewById(R.id.goToCollegeSearch).performClick();
		assertEquals(CollegeSearch.class.getName(), next(about).getComponent().getClassName());
	}

	@Test
	public void streamSelectionPassesTheCheckedStreams() {
		CollegeSearch search = start(CollegeSearch.class, null);
		((CheckBox) search.findViewById(R.id.scienceCheckBox)).setChecked(true);
		((CheckBox) search.findViewById(R.id.artsCheckBox)).setChecked(true);
		search.findViewById(R.id.browseColleges).performClick();
		Intent colleges = next(search);
		assertEquals(ChooseColleges.class.getName(), colleges.getComponent().getClassName());
		// Checked streams become a parenthesised list of quoted letters, science then arts here,
		// and later screens receive that string unchanged.
		assertEquals("('S','A')", colleges.getStringExtra("SELECTED_STREAM"));
	}

	static View row(ListView list, int position) {
		// Asks the adapter for a new view at the position, so any row can be read whether or not
		// it is on screen.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void collegeListShowsTheMatchingCollegesAndOpensOnesCourses() {
		signedUp("M", "General", "97");
		favourite("1", "4", "General");
		favourite("3", "4", "General");
		ChooseColleges colleges = start(ChooseColleges.class,
				new Intent(context, ChooseColleges.class).putExtra("SELECTED_STREAM", "('S','C','A')"));
		// For a male General student at 97, three colleges match the three streams and the label
		// reports that count.
		assertEquals("College List\nTotal 3 for cut off 97%", text(colleges.getWindow().getDecorView(), R.id.collegeListLabel));
		ListView list = (ListView) colleges.findViewById(R.id.collegeList);
		int kirori = -1;
		// The college is found by name, so the test does not rely on list order.
		for (int i = 0; i < list.getCount(); i++)
			if (text(row(list, i), R.id.collegeName).equals("Kirori Mal College"))
				kirori = i;
		View row = row(list, kirori);
		assertEquals("5", text(row, R.id.courseCount));
		// College 4 has five courses and both seeded favourites belong to it, giving 5 and 2 in
		// its row.
		assertEquals("2", text(row, R.id.courseFavCount));
		list.performItemClick(row, kirori, 0);
		Intent courses = next(colleges);
		assertEquals(ChooseCourses.class.getName(), courses.getComponent().getClassName());
		assertEquals("4", courses.getStringExtra("COLLEGE_ID"));
		assertEquals("Kirori Mal College", courses.getStringExtra("COLLEGE_NAME"));
		// The college id, its name and the stream list all travel on to the course screen.
		assertEquals("('S','C','A')", courses.getStringExtra("SELECTED_STREAM"));
	}

	/**
	 * Opens one college's course list for all three streams.
	 */
	static ChooseCourses courses(Context context, String collegeId) {
		return start(ChooseCourses.class, new Intent(context, ChooseCourses.class)
				.putExtra("SELECTED_STREAM", "('S','C','A')").putExtra("COLLEGE_ID", collegeId)
				.putExtra("COLLEGE_NAME", "Kirori Mal College"));
	}

	@Test
	public void courseListMarksAndUnmarksAFavourite() {
		signedUp("M", "General", "97");
		ChooseCourses courses = courses(context, "4");
		ListView list = (ListView) courses.findViewById(R.id.courseList);
		assertEquals(5, list.getCount());
		// The label shows the favourite count out of 20; the first click on row 0's icon adds a
		// favourite and the second removes it.
		assertEquals("Wishlist size : 0/20", courses.wishlistCountView.getText().toString());
		row(list, 0).findViewById(R.id.favCourseItem).performClick();
		assertEquals("Wishlist size : 1/20", courses.wishlistCountView.getText().toString());
		assertEquals(1, new CourseDao(context).countFavoritesInCollege("4"));
		row(list, 0).findViewById(R.id.favCourseItem).performClick();
		assertEquals("Wishlist size : 0/20", courses.wishlistCountView.getText().toString());
		assertEquals(0, new CourseDao(context).countFavorites());
	}

	@Test
	public void wishlistListsTheFavourites() {
		signedUp("M", "General", "97");
		favourite("1", "4", "General");
		favourite("8", "4", "General");
		CourseWishlist wishlist = start(CourseWishlist.class, null);
		assertEquals("Wishlist size : 2/20", text(wishlist.getWindow().getDecorView(), R.id.wishListCount));
		ListView list = (ListView) wishlist.findViewById(R.id.wishListCourse);
		assertEquals(2, list.getCount());
		assertEquals("Kirori Mal College : B.Sc. (Hons) Physics", text(row(list, 0), R.id.courseName));
		// Each row shows the college and course joined by " : ", and the course's cut-off range.
		assertEquals("97% - 98%", text(row(list, 0), R.id.coursePercentage));
	}

	/**
	 * Three favourites over course ids 1 and 8 give three pages: the alerts tab plus one tab per
	 * distinct course, while the badge counts all three favourites.
	 */
	@Test
	public void homeHasATabPerFavouriteCourseABadgeAndExitsOnTheSecondBack() {
		signedUp("M", "General", "97");
		favourite("1", "4", "General");
		favourite("1", "1", "General");
		favourite("8", "1", "General");
		Home home = start(Home.class, null);
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Alerts & Updates", pager.getAdapter().getPageTitle(0));
		// The two course titles are sorted through a TreeSet so the check does not depend on tab
		// order.
		assertEquals("B.A. (Hons) History|B.Sc. (Hons) Physics", String.join("|", new java.util.TreeSet<String>(
				java.util.Arrays.asList(pager.getAdapter().getPageTitle(1).toString(), pager.getAdapter().getPageTitle(2).toString()))));
		Menu menu = new PopupMenu(home, pager).getMenu();
		home.onCreateOptionsMenu(menu);
		LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.goToWishlist).getIcon();
		assertEquals(3, ((ConnectionUtils.BadgeDrawable) icon.findDrawableByLayerId(R.id.ic_badge)).count);
		home.onBackPressed();
		// The first back press keeps Home open; only the second one finishes it.
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void homeRegistersAPushIdWithTheServer() {
		signedUp("M", "General", "97");
		Home home = start(Home.class, null);
		// Waits until the server holds a push id for the email, then checks that Home stored the
		// same non-empty id with appVersion 1.
		waitFor(() -> server.pushIds.containsKey(EMAIL));
		String id = home.getSharedPreferences("Home", Context.MODE_PRIVATE).getString("registration_id", "");
		assertEquals(server.pushIds.get(EMAIL), id);
		assertFalse(id.isEmpty());
		assertEquals(1, home.getSharedPreferences("Home", Context.MODE_PRIVATE).getInt("appVersion", 0));
	}

	@Test
	public void alertsTabShowsTheServersAlertsAndKeepsThem() {
		signedUp("M", "General", "97");
		Home home = start(Home.class, null);
		ListView alerts = (ListView) home.findViewById(R.id.alertList);
		// The adapter is only set once the server's alerts arrive; the server's file yields three
		// of them.
		waitFor(() -> alerts.getAdapter() != null);
		assertEquals(3, alerts.getCount());
		String first = text(row(alerts, 0), R.id.alertTitle);
		assertTrue(first, first.contains("cut-off"));
		// Offline, a new Home still shows the same three alerts, so they were kept locally from
		// the first load.
		offline();
		ListView stored = (ListView) start(Home.class, null).findViewById(R.id.alertList);
		assertEquals(3, stored.getCount());
		assertEquals(first, text(row(stored, 0), R.id.alertTitle));
	}

	@Test
	public void cutOffTabListsTheCoursesFavouritesAndItsFirstAlert() {
		signedUp("M", "General", "97");
		favourite("1", "4", "General");
		favourite("1", "1", "General");
		Home home = start(Home.class, null);
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
		// Idling after moving to tab 1 lets the pager build that page; two favourites of course 1
		// at colleges 4 and 1 give two rows, and the alert title arrives from the server later.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) home.findViewById(R.id.cutOffList);
		assertNotNull(list);
		assertEquals(2, list.getCount());
		waitFor(() -> text((View) list.getParent(), R.id.alertTitle).contains("Physics"));
	}
}
