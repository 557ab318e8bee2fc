/*
 * Shows a static information screen. onCreate sets the layout, makes the support action bar
 * transparent with no home icon, restyles the title, and gives every text view and the button the
 * "rock" typeface from FontCache. The launching intent's extras are expected to hold a "SOURCE"
 * string. Any value other than "SIGNUP" relabels the button "Proceed". Button clicks go to
 * AboutCollegeSearchListener, and email addresses in the app text become tappable links.
 */
package com.evvorix.ducollege;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;

public class About extends ActionBarActivity {

    private Button proceedButton;

    /**
     * On Honeycomb and later the title view is found through the platform's "action_bar_title" id;
     * on older versions it is found through the app's own R.id.action_bar_title. The title is then
     * stretched to the full screen width, sized 20, coloured white and given the "rock" typeface.
     */
    private void applyActionBarStyle() {
        int titleId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        else
            titleId = R.id.action_bar_title;
        // getIdentifier returns 0 when no such id exists, and the view may be missing; styling is skipped then.
        if (titleId > 0 && findViewById(titleId) != null) {
            TextView appTitleView = ((TextView) findViewById(titleId));
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            appTitleView.setTextSize(20);
            // The cast assumes the title's parent lays it out with LinearLayout params; any other
            // params type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appTitleView.getLayoutParams();
            layoutParams.width = displayMetrics.widthPixels;
            appTitleView.setLayoutParams(layoutParams);
            appTitleView.setTypeface(FontCache.getTypeface(About.this, "rock"));
            appTitleView.setTextColor(Color.parseColor("#FFFFFF"));
            appTitleView.setText("About");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        applyActionBarStyle();

        TextView aboutAppHeader = (TextView) findViewById(R.id.aboutAppHeader);
        aboutAppHeader.setTypeface(FontCache.getTypeface(this, "rock"));

        TextView aboutAppText = (TextView) findViewById(R.id.aboutAppText);
        aboutAppText.setTypeface(FontCache.getTypeface(this, "rock"));

        TextView aboutCLHeader = (TextView) findViewById(R.id.aboutCLHeader);
        aboutCLHeader.setTypeface(FontCache.getTypeface(this, "rock"));

        TextView aboutCLText = (TextView) findViewById(R.id.aboutCLText);
        aboutCLText.setTypeface(FontCache.getTypeface(this, "rock"));

        Button goToCollegeSearch = (Button) findViewById(R.id.goToCollegeSearch);
        goToCollegeSearch.setTypeface(FontCache.getTypeface(this, "rock"));

        // This is the same view as goToCollegeSearch above, reached through the same id.
        proceedButton = (Button) findViewById(R.id.goToCollegeSearch);
        Bundle bundle = getIntent().getExtras();
        String source = bundle.getString("SOURCE");
        // "SIGNUP" keeps the layout's label. The menus in ChooseColleges and CollegeSearch send
        // "CHOOSE COLLEGES" and "COLLEGE SEARCH", so both get "Proceed".
        if(!source.equals("SIGNUP")) {
            proceedButton.setText("Proceed");
        }
        proceedButton.setOnClickListener(new AboutCollegeSearchListener(this));
        // Only email addresses are linkified; web addresses and phone numbers stay plain text.
        Linkify.addLinks((TextView)findViewById(R.id.aboutAppText), Linkify.EMAIL_ADDRESSES);
    }
}
