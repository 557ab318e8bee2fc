/*
 * Checks the rules and failure paths the jobs rest on: sign-up field checks and a rejection by the
 * server, offline behaviour, the twenty-course wishlist limit, college and course filtering by
 * gender, marks and category, dropping a push id after a version change, and sign-in with no
 * account. Most go through the screens via AppFixture and JobsTest helpers; the filtering tests
 * call CourseDao directly.
 */
package com.evvorix.ducollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;
import com.evvorix.ducollege.model.ContactInfo;
import com.evvorix.ducollege.model.StudentDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends AppFixture {

	/**
	 * Saves a session that is not signed up, with the given email, so SignUp opens its form for
	 * that email.
	 */
	private SignUp newSignUp(String email) {
		signedUp(null, null, null);
		UserSession.getInstance().email = email;
		UserSession.getInstance().signedUp = false;
		UserSession.getInstance().save(context);
		return start(SignUp.class, null);
	}

	private static String submit(SignUp signUp, String mobile, String marks) {
		JobsTest.fill(signUp, mobile, marks);
		// Returns the latest toast text, which is null when no toast has been shown since the last
		// reset.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void signUpChecksItsFieldsInOrder() {
		SignUp signUp = newSignUp(EMAIL);
		signUp.nameEditText.setText("");
		// Checks run in order: blank fields first, then category position 0 counting as blank,
		// then the percentage range, then the mobile length.
		assertEquals("No field can be left blank!", submit(signUp, "9876543210", "90"));
		signUp.nameEditText.setText("Asha Verma");
		JobsTest.fill(signUp, "9876543210", "90");
		((Spinner) signUp.findViewById(R.id.studentCategory)).setSelection(0);
		signUp.findViewById(R.id.signUpSubmit).performClick();
		assertEquals("No field can be left blank!", ShadowToast.getTextOfLatestToast());
		// 100.5 and -1 are rejected while 100 and 0 later pass, so both ends of the range are
		// accepted.
		assertEquals("% value must be between 0 to 100", submit(signUp, "9876543210", "100.5"));
		assertEquals("% value must be between 0 to 100", submit(signUp, "9876543210", "-1"));
		// Five and eleven digits both fail the ten-digit rule.
		assertEquals("Please provide a valid mobile number.", submit(signUp, "98765", "90"));
		assertEquals("Please provide a valid mobile number.", submit(signUp, "98765432101", "90"));
		for (String marks : new String[] { "100", "0" }) {
			// Reset so that a null toast shows this submit raised no message.
			ShadowToast.reset();
			assertNull(submit(signUp, "9876543210", marks));
			UserSession.getInstance().load(context);
			assertEquals(marks, UserSession.getInstance().marks);
			assertEquals("M", UserSession.getInstance().gender);
		}
	}

	@Test
	public void signUpRejectedByTheServerStaysOnTheForm() {
		// An empty email is what the server refuses in this case.
		SignUp signUp = newSignUp("");
		JobsTest.fill(signUp, "9876543210", "92");
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// A progress dialog shows while the request runs; once it closes, no next screen was
		// started, the session stays not signed up, and the server stored nothing.
		waitFor(() -> !progress.isShowing());
		assertNull(JobsTest.next(signUp));
		UserSession.getInstance().load(context);
		assertFalse(UserSession.getInstance().signedUp);
		assertFalse(server.users.containsKey(""));
	}

	@Test
	public void offlineSignUpAndAlertsTellTheStudentToConnect() {
		offline();
		SignUp signUp = newSignUp(EMAIL);
		assertEquals("Please connect to internet", submit(signUp, "9876543210", "92"));
		// Offline, the message appears before any request, so no progress dialog is ever made.
		assertNull(ShadowDialog.getLatestDialog());
		ShadowToast.reset();
		start(Home.class, null);
		assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wishlistTakesTwentyCoursesAndAlwaysLetsOneGo() {
		signedUp("M", "General", "97");
		// Nineteen OBC favourites across colleges 1, 3 and 4 plus one General favourite bring the
		// total to exactly 20.
		String[][] obc = { { "1", "1" }, { "3", "1" }, { "4", "1" }, { "6", "1" }, { "7", "1" }, { "8", "1" },
				{ "1", "3" }, { "2", "3" }, { "3", "3" }, { "4", "3" }, { "5", "3" }, { "6", "3" }, { "7", "3" },
				{ "1", "4" }, { "3", "4" }, { "4", "4" }, { "5", "4" }, { "6", "4" }, { "7", "4" } };
		for (String[] course : obc)
			favourite(course[0], course[1], "OBC");
		favourite("1", "4", "General");
		CourseDao dao = new CourseDao(context);
		assertEquals(20, dao.countFavorites());
		ChooseCourses courses = JobsTest.courses(context, "4");
		ListView list = (ListView) courses.findViewById(R.id.courseList);
		// Row 1 is refused at the limit and the count stays at 20, while row 0, which holds the
		// General favourite, can still be removed, leaving 19.
		JobsTest.row(list, 1).findViewById(R.id.favCourseItem).performClick();
		assertEquals("Only 20 items allowed in Wishlist!", ShadowToast.getTextOfLatestToast());
		assertEquals(20, dao.countFavorites());
		JobsTest.row(list, 0).findViewById(R.id.favCourseItem).performClick();
		assertEquals(19, dao.countFavorites());
		assertEquals("Wishlist size : 19/20", courses.wishlistCountView.getText().toString());
	}

	private List<String> colleges(String gender, String marks, String category) {
		List<String> names = new ArrayList<String>();
		// getColleges takes streams, gender, marks and category, and each result's name is
		// collected.
		for (Object college : new CourseDao(context).getColleges("('S','C','A')", gender, marks, category))
			names.add(((ContactInfo) college).getName());
		return names;
	}

	@Test
	public void womensCollegesAreListedForFemaleStudentsOnly() {
		// A female General student at 97 sees four colleges including the women's college; a male
		// student or a null gender does not see it.
		assertTrue(colleges("F", "97", "General").contains("Miranda House"));
		assertEquals(4, colleges("F", "97", "General").size());
		assertFalse(colleges("M", "97", "General").contains("Miranda House"));
		assertFalse(colleges(null, "97", "General").contains("Miranda House"));
	}

	@Test
	public void coursesNeedMarksAtTheCutOffAndLeaveOutAllEligible() {
		List<String> arts = new ArrayList<String>();
		for (Object course : new CourseDao(context).getCourses("('A')", "M", "100", "ST", "4"))
			arts.add(((StudentDetails) course).getName());
		// Arts courses at college 4 for an ST student with 100 give exactly these two, in this
		// order.
		assertEquals("[B.A. (Hons) English, B.A. (Hons) Economics]", arts.toString());
		List<?> science = new CourseDao(context).getCourses("('S')", "M", "97", "General", "4");
		assertEquals(2, science.size());
		// At 97 two science courses qualify, the first ranged "97% - 98%"; at 96.99 one drops out,
		// so marks equal to the cut-off qualify.
		assertEquals("97% - 98%", ((StudentDetails) science.get(0)).getEmail());
		assertEquals(1, new CourseDao(context).getCourses("('S')", "M", "96.99", "General", "4").size());
		// At 40 no college is listed for any of the four categories.
		for (String category : new String[] { "General", "OBC", "SC", "ST" })
			assertTrue(colleges("F", "40", category).isEmpty());
	}

	@Test
	public void aStoredPushIdIsDroppedAfterAVersionChange() {
		signedUp("M", "General", "97");
		offline();
		// Offline keeps the network out of the test; an id stored with appVersion 1 is kept, while
		// after appVersion 0 is stored Home reads it as empty.
		context.getSharedPreferences("Home", Context.MODE_PRIVATE).edit()
				.putString("registration_id", "old-id").putInt("appVersion", 1).commit();
		assertEquals("old-id", start(Home.class, null).registrationId);
		context.getSharedPreferences("Home", Context.MODE_PRIVATE).edit().putInt("appVersion", 0).commit();
		assertEquals("", start(Home.class, null).registrationId);
	}

	@Test
	public void signInWithNoAccountShowsTheServicesError() {
		Login login = start(Login.class, null);
		// With no account present, Login shows an error dialog on start, and pressing sign-in
		// after dismissing it shows an AlertDialog again.
		Dialog error = ShadowDialog.getLatestDialog();
		assertTrue(error.isShowing());
		error.dismiss();
		login.findViewById(R.id.googlePlusLogin).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
