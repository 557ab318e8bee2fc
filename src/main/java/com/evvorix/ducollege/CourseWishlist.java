/*
 * Shows the courses stored as favourites through CourseDao in a list backed by
 * CourseWishlistAdapter, with the wishlist size out of 20 above it. onSupportContentChanged fires
 * when the content view is set and attaches the placeholder view. The list shows that placeholder
 * instead of rows when there are no favourites. The count text is written once in onCreate; this
 * screen has no onResume refresh.
 */
package com.evvorix.ducollege;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.common.UserSession;
import com.evvorix.ducollege.data.CourseDao;

import java.util.ArrayList;

public class CourseWishlist extends ActionBarActivity {
    private ListView wishlistView;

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
            appTitleView.setTypeface(FontCache.getTypeface(CourseWishlist.this, "rock"));
            appTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            appTitleView.setText("My Wishlist");
        }

    }


    /**
     * This is triggered by setContentView in onCreate, so the empty view is linked before the
     * adapter is attached.
     */
    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
        wishlistView = (ListView) findViewById(R.id.wishListCourse);
        View emptyElement = findViewById(R.id.empty);
        wishlistView.setEmptyView(emptyElement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist_course);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getSupportActionBar().setTitle("My Wishlist");
        CourseDao mDao = new CourseDao(this);
        UserSession.getInstance().load(this);
        applyActionBarStyle();
        // The courses are read once here; removals made through the adapter show only if it
        // updates its own data.
        ArrayList courses = mDao.getFavoriteCourses();
        TextView wishListCountText = (TextView) findViewById(R.id.wishListCount);
        wishListCountText.setTypeface(FontCache.getTypeface(this, "rock"));

        wishlistView = (ListView) findViewById(R.id.wishListCourse);
        // CourseWishlist.this and this are the same activity object, passed in both argument
        // positions.
        CourseWishlistAdapter wishlistAdapter = new CourseWishlistAdapter(CourseWishlist.this, this, courses);
        wishlistView.setAdapter(wishlistAdapter);

        TextView wishlistCountText = (TextView) findViewById(R.id.wishListCount);
        // For example, 3 favourites shows "Wishlist size : 3/20"; the count comes from a separate
        // query, not from the list size.
        wishlistCountText.setText("Wishlist size : " + mDao.countFavorites() + "/20");
    }
}
