/*
 * Lists the colleges that match the stream chosen earlier and the user's stored gender, marks and
 * category. onCreate reads "SELECTED_STREAM" from the intent extras, loads UserSession, and
 * queries CourseDao once. The resulting list is shared by CollegeListAdapter and
 * CollegeClickListener, so a row position maps to the same college in both. The options menu shows
 * a wishlist badge counted from the favourites. onResume invalidates the menu so the badge is
 * rebuilt. Menu items open the wishlist, Home, or About with SOURCE "CHOOSE COLLEGES".
 */
package com.evvorix.ducollege;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;

import java.util.List;

public class ChooseColleges extends ActionBarActivity {
    private MenuItem wishlistMenuItem;
    private ListView collegeList;
    private CollegeListAdapter collegeAdapter;
    private TextView collegeLabel;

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
            appTitleView.setTypeface(FontCache.getTypeface(ChooseColleges.this, "rock"));
            appTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            // This sets the styled title view's text directly, alongside setTitle in onCreate, so
            // both carry the same text.
            appTitleView.setText("DU Search");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_list);
        applyActionBarStyle();
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getSupportActionBar().setTitle("DU Search");
        Bundle bundle = getIntent().getExtras();
        String stream = bundle.getString("SELECTED_STREAM");

        CourseDao mDao = new CourseDao(this);
        // load must run before the next line, which reads gender, marks and category straight off
        // the singleton's fields.
        UserSession.getInstance().load(this);
        final List colleges = mDao.getColleges(stream, UserSession.getInstance().gender, UserSession.getInstance().marks, UserSession.getInstance().category);

        TextView courseChoiceText = (TextView) findViewById(R.id.collegeListLabel);
        courseChoiceText.setTypeface(FontCache.getTypeface(this, "rock"));

        // This is the same view as courseChoiceText above; the typeface set there still applies.
        collegeLabel = (TextView) findViewById(R.id.collegeListLabel);
        // For example, 25 colleges with marks 85 gives "College List", a line break, then "Total
        // 25 for cut off 85%".
        collegeLabel.setText("College List\n" + "Total " + colleges.size() + " for cut off " + UserSession.getInstance().marks + "%");

        collegeList = (ListView) findViewById(R.id.collegeList);
        collegeAdapter = new CollegeListAdapter(this, this, colleges);
        collegeList.setAdapter(collegeAdapter);
        // The listener gets the same list instance as the adapter, so a clicked position indexes
        // the college shown in that row.
        collegeList.setOnItemClickListener(new CollegeClickListener(this, colleges));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.activity_college_search_screen, menu);
        wishlistMenuItem = menu.findItem(R.id.goToWishlist);
        // A fresh CourseDao query runs each time the menu is built, so the badge reflects
        // favourites added or removed on other screens.
        int wishlistCount = new CourseDao(this).countFavorites();
        ConnectionUtils.setBadgeCount(this, (LayerDrawable) wishlistMenuItem.getIcon(), wishlistCount);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent nextIntent = null;
        switch (item.getItemId()) {
            case R.id.goToWishlist:
                nextIntent = new Intent(this, CourseWishlist.class);
                startActivity(nextIntent);
                break;
            case R.id.goToHome:
                nextIntent = new Intent(this, Home.class);
                startActivity(nextIntent);
                break;
            case R.id.aboutDUCollegeApp:
                nextIntent = new Intent(this, About.class);
                nextIntent.putExtra("SOURCE", "CHOOSE COLLEGES");
                startActivity(nextIntent);
                break;
            default:
                break;
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This forces onCreateOptionsMenu to run again, recounting favourites for the badge after
        // returning from another screen.
        invalidateOptionsMenu();
        // Rows are redrawn from the list built in onCreate; colleges are not queried again here.
        collegeAdapter.notifyDataSetChanged();
    }
}
