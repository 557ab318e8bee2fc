/*
 * Stream selection screen with science, commerce and arts check boxes and a browse button. The
 * button's clicks go to SearchClickListener, which is handed this activity. On creation it counts
 * favourites through CourseDao and shows a notice when there are none; this does not block
 * anything. The options menu carries the same wishlist badge and destinations as ChooseColleges.
 * onResume invalidates it so the badge count is rebuilt.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvorix.ducollege.common.ConnectionUtils;
import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.data.CourseDao;

public class CollegeSearch extends ActionBarActivity {
    /**
     * The check boxes and selectedStream are package-visible; within this class they are only set
     * up in onCreate.
     */
    CheckBox scienceCheckBox;
    CheckBox commerceCheckBox;
    CheckBox artsCheckBox;
    String selectedStream;
    private Button browseButton;
    private MenuItem wishlistMenuItem;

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
            appTitleView.setTypeface(FontCache.getTypeface(CollegeSearch.this, "rock"));
            appTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            appTitleView.setText("DU Search");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stream_select);
        applyActionBarStyle();

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getSupportActionBar().setTitle("DU Search");
        CourseDao mDao = new CourseDao(this);
        int wishlistSize = mDao.countFavorites();
        // This is only a notice shown for an empty wishlist; the screen continues setting up
        // either way.
        if (wishlistSize == 0)
            ConnectionUtils.showMessage(this, "Add courses to wishlist to proceed!");

        TextView filterLabelText = (TextView) findViewById(R.id.filterLabel);
        filterLabelText.setTypeface(FontCache.getTypeface(this, "rock"));

        scienceCheckBox = (CheckBox) findViewById(R.id.scienceCheckBox);
        commerceCheckBox = (CheckBox) findViewById(R.id.commerceCheckBox);
        artsCheckBox = (CheckBox) findViewById(R.id.artsCheckBox);
        browseButton = (Button) findViewById(R.id.browseColleges);

        scienceCheckBox.setTypeface(FontCache.getTypeface(this, "rock"));
        commerceCheckBox.setTypeface(FontCache.getTypeface(this, "rock"));
        artsCheckBox.setTypeface(FontCache.getTypeface(this, "rock"));
        browseButton.setTypeface(FontCache.getTypeface(this, "rock"));
        // Each onCreate starts with no stream selected, including after the activity is recreated.
        selectedStream = "";

        // The listener is created once with this activity and keeps that reference for its clicks.
        browseButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.activity_college_search_screen, menu);
        wishlistMenuItem = menu.findItem(R.id.goToWishlist);
        int wishlistCount = new CourseDao(this).countFavorites();
        // The menu icon must be a LayerDrawable for this cast; setBadgeCount draws the count onto
        // it.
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
                // "COLLEGE SEARCH" is not "SIGNUP", so About shows its button as "Proceed".
                nextIntent.putExtra("SOURCE", "COLLEGE SEARCH");
                startActivity(nextIntent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the menu reruns onCreateOptionsMenu, so favourites changed on other screens
        // update the badge.
        invalidateOptionsMenu();
    }
}
