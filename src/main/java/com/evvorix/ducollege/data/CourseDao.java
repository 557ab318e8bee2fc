/*
 * Reads and updates the bundled college and course SQLite data. It counts favourites, lists the
 * colleges and courses a student qualifies for, and sets or clears a course's favourite flag. Each
 * query method calls openDatabase, which has DatabaseHelper prepare the database file if the check
 * fails, then runs its statement and closes the cursor and the helper. Results come back as raw
 * ArrayLists of ContactInfo or StudentDetails whose setter names do not match the columns stored
 * in them.
 */
package com.evvorix.ducollege.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvorix.ducollege.database.DatabaseHelper;
import com.evvorix.ducollege.model.ContactInfo;
import com.evvorix.ducollege.model.StudentDetails;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each public method opens the database itself and closes it, with its cursor, before
 * returning.
 */
public class CourseDao {
	/**
	 * Set by openDatabase and used by the method that called it, until close runs.
	 */
	private SQLiteDatabase db;
	private DatabaseHelper helper;
	private Context context;

	public CourseDao(Context context) {
		this.context = context;
		helper = new DatabaseHelper(context);
	}

	/**
	 * Counts favourite rows for one college; the single aggregate row is read after moveToFirst.
	 */
	public int countFavoritesInCollege(String collegeId) {
		openDatabase();
		Cursor c = db.rawQuery(
				"select count(*) as count from college_course where is_fav='T' and college_id = ?",
				new String[] { String.valueOf(collegeId) });

		c.moveToFirst();
		int count = c.getInt(c.getColumnIndex("count"));
		c.close();
		close();
		return count;
	}

	/**
	 * Lists colleges with at least one course matching the gender, cut-off and category. stream is
	 * pasted into the SQL text, so it must already be a parenthesized list of quoted values; the
	 * other inputs are bound. Each ContactInfo holds the college name in name, the college id in
	 * mobile and the number of matching courses in email.
	 */
	public ArrayList getColleges(final String stream, final String gender,
			final String cutOff, final String category) {
		String genderString = null;

		// A female student matches courses marked 'U' or 'F'; any other gender value, null
		// included, matches 'U' only.
		if ("F".equals(gender)) {
			genderString = "('U','F')";
		} else {
			genderString = "('U')";
		}

		openDatabase();
		ArrayList list = new ArrayList();
		Cursor c = db
				.rawQuery(
						"select distinct college_name,college_id, count(*) as course_count from college_course inner join colleges on college_id = _id where gender in "
								+ genderString
								+ " and cut_off_low <= ?"
								+ " and cut_off_low != 'All Eligible' and category = ?"
								+ " and stream in "
								+ stream
								+ " group by college_id order by cut_off_low desc",
						new String[] { String.valueOf(cutOff),
								String.valueOf(category) });

		c.moveToFirst();
		while (!c.isAfterLast()) {
			ContactInfo contact = new ContactInfo();
			contact.setName(c.getString(c.getColumnIndex("college_name")));
			contact.setMobile(c.getString(c.getColumnIndex("college_id")));
			contact.setEmail(c.getString(c.getColumnIndex("course_count")));

			list.add(contact);
			c.moveToNext();
		}

		c.close();
		close();

		return list;
	}

	/**
	 * Lists the matching courses within one college, using the same gender, cut-off, category and
	 * stream rules as getColleges.
	 */
	public ArrayList getCourses(final String stream, final String gender,
			final String cutOff, final String category,
			final String college_id) {
		String genderString = null;

		if ("F".equals(gender)) {
			genderString = "('U','F')";
		} else {
			genderString = "('U')";
		}

		openDatabase();
		ArrayList list = new ArrayList();
		Cursor c = db
				.rawQuery(
						"select course_id,college_id,college_name,is_fav,course_name,cut_off_low,cut_off_high from college_course inner join colleges on college_id = _id where gender in "
								+ genderString
								+ " and cut_off_low <= ?"
								+ " and cut_off_low != 'All Eligible' and category = ?"
								+ " and stream in "
								+ stream
								+ " and college_id = ?",
						new String[] { String.valueOf(cutOff),
								String.valueOf(category),
								String.valueOf(college_id) });

		c.moveToFirst();
		while (!c.isAfterLast()) {
			// Fields are reused: marks holds college_id, category holds course_id, gender holds
			// college_name and mobile holds is_fav.
			StudentDetails contact = new StudentDetails();
			contact.setMarks(c.getString(c.getColumnIndex("college_id")));
			contact.setCategory(c.getString(c.getColumnIndex("course_id")));
			contact.setName(c.getString(c.getColumnIndex("course_name")));
			contact.setGender(c.getString(c.getColumnIndex("college_name")));
			contact.setMobile(c.getString(c.getColumnIndex("is_fav")));
			// Example: a cut_off_low of 85 and a cut_off_high of 92 give "85% - 92%".
			contact.setEmail(c.getString(c.getColumnIndex("cut_off_low")) + "% - " +c.getString(c.getColumnIndex("cut_off_high")) + "%");

			list.add(contact);
			c.moveToNext();
		}

		c.close();
		close();

		return list;
	}

	/**
	 * Checks for the database file and prepares it if the check fails, then checks again. db is
	 * assigned only when the second check passes, and an IOException from preparing is only
	 * printed.
	 */
	public void openDatabase() {
		if (!helper.checkDatabase()) {
			try {
				helper.prepareDatabase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (helper.checkDatabase()) {
			db = helper.openDatabase();
		}
	}

	/**
	 * Sets is_fav to 'T' on rows matching course, college and category. update returns the number
	 * of rows changed, so the result is true whenever update returns, including when it changed
	 * none.
	 */
	public boolean markFavorite(String course_id, String college_id,
			String category) {
		openDatabase();
		ContentValues values = new ContentValues();
		values.put("is_fav", "T");
		int updatedRows = db.update("college_course", values,
				"course_id = ? and college_id = ? and category = ? ",
				new String[] { String.valueOf(course_id),
						String.valueOf(college_id), String.valueOf(category) });

		close();
		return updatedRows >= 0;
	}

	/**
	 * Each public query calls this before returning, so db is not to be used again until
	 * openDatabase runs.
	 */
	public void close() {
		helper.close();
	}

	/**
	 * Same row match as markFavorite, writing 'F' instead.
	 */
	public boolean unmarkFavorite(String course_id, String college_id,
			String category) {
		openDatabase();
		ContentValues values = new ContentValues();
		values.put("is_fav", "F");
		int updatedRows = db.update("college_course", values,
				"course_id = ? and college_id = ? and category = ? ",
				new String[] { String.valueOf(course_id),
						String.valueOf(college_id), String.valueOf(category) });

		close();
		return updatedRows >= 0;
	}

	/**
	 * Lists every favourite course by descending cut_off_low. The rows are mapped into
	 * StudentDetails the same way as in getCourses, so CourseWishlistAdapter shows either list
	 * alike.
	 */
	public ArrayList getFavoriteCourses() {
		openDatabase();
		ArrayList list = new ArrayList();
		Cursor c = db
				.rawQuery(
						"select course_id,college_id,college_name,is_fav,course_name,cut_off_low,cut_off_high from college_course where is_fav = 'T' order by cut_off_low desc",
						null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			StudentDetails contact = new StudentDetails();
			contact.setMarks(c.getString(c.getColumnIndex("college_id")));
			contact.setCategory(c.getString(c.getColumnIndex("course_id")));
			contact.setName(c.getString(c.getColumnIndex("course_name")));
			contact.setGender(c.getString(c.getColumnIndex("college_name")));
			contact.setMobile(c.getString(c.getColumnIndex("is_fav")));
			contact.setEmail(c.getString(c.getColumnIndex("cut_off_low")) + "% - " +c.getString(c.getColumnIndex("cut_off_high")) + "%");

			list.add(contact);
			c.moveToNext();
		}

		c.close();
		close();

		return list;
	}

	/**
	 * Counts all favourite rows; when this is 0, SplashRunnable sends a signed-up user to About
	 * rather than Home.
	 */
	public int countFavorites() {
		openDatabase();
		Cursor c = db.rawQuery(
				"select count(*) as count from college_course where is_fav='T'",
				null);

		c.moveToFirst();
		int count = c.getInt(c.getColumnIndex("count"));
		c.close();
		close();
		return count;
	}

}
