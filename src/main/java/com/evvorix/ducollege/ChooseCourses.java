/*
 * Shows the courses one college offers for the selected stream, filtered by the user's stored
 * gender, marks and category. Rows come from CourseListAdapter, which is where courses are added
 * to the wishlist. The intent extras supply "SELECTED_STREAM", "COLLEGE_ID" and "COLLEGE_NAME".
 * onResume rewrites the wishlist size line from CourseDao, so the count is fresh whenever the
 * screen returns to the front.
 */
package com.evvorix.ducollege;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;

import java.util.ArrayList;

public class ChooseCourses extends ActionBarActivity {
    /**
     * This field is package-visible and set once from the intent in onCreate.
     */
    String selectedStream;
    private ListView courseList;
    /**
     * wishlistCountView is assigned in onCreate and read in onResume, which the lifecycle always
     * runs after onCreate.
     */
    TextView wishlistCountView;
    private TextView collegeNameView;

    private void applyActionBarStyle() {
        int titleId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        else
            titleId = R.id.action_bar_title;
        if (titleId > 0 && findViewById(titleId) != null) {
            TextView appTitleView = ((TextView) findViewById(titleId));
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            appTitleView.setTextSize(20);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appTitleView.getLayoutParams();
            layoutParams.width = displayMetrics.widthPixels;
            appTitleView.setLayoutParams(layoutParams);
            appTitleView.setTypeface(FontCache.getTypeface(ChooseCourses.this, "rock"));
            appTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            appTitleView.setText("Add course to wishlist");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getSupportActionBar().setTitle("Add course to wishlist");

        // applyActionBarStyle runs after setTitle and writes the same text to the styled title
        // view.
        applyActionBarStyle();

        Bundle bundle = getIntent().getExtras();
        selectedStream = bundle.getString("SELECTED_STREAM");
        CourseDao mDao = new CourseDao(this);
        // The session is loaded before the query so gender, marks and category hold stored values.
        // The extra "COLLEGE_ID" limits the query to one college.
        UserSession.getInstance().load(this);
        ArrayList courses = mDao.getCourses(selectedStream, UserSession.getInstance().gender, UserSession.getInstance().marks, UserSession.getInstance().category, getIntent().getExtras().getString("COLLEGE_ID"));

        TextView collegeNameText = (TextView) findViewById(R.id.collegeName);
        collegeNameText.setTypeface(FontCache.getTypeface(this, "rock"));

        TextView wishlistCountText = (TextView) findViewById(R.id.wishListCount);
        wishlistCountText.setTypeface(FontCache.getTypeface(this, "rock"));

        collegeNameView = (TextView) findViewById(R.id.collegeName);
        courseList = (ListView) findViewById(R.id.courseList);
        wishlistCountView = (TextView) findViewById(R.id.wishListCount);

        // The header is the college name passed by the launching screen; it is not looked up from
        // the id.
        collegeNameView.setText(getIntent().getExtras().getString("COLLEGE_NAME"));
        CourseListAdapter courseAdapter = new CourseListAdapter(this, this, courses);
        courseList.setAdapter(courseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CourseDao mDao = new CourseDao(this);
        // onResume runs right after onCreate as well, so this is also where the text is first
        // filled. For example, 7 favourites shows "Wishlist size : 7/20". The 20 appears only as
        // text here.
        wishlistCountView.setText("Wishlist size : " + mDao.countFavorites() + "/20");
    }
}
