/*
 * Backs the colleges list. Each row shows a college's name, the text held in its email field, and
 * a badge counting that college's favourite courses from CourseDao. Rows reuse inflated views
 * through a CollegeViewHolder stored as the view's tag, so findViewById runs only when a new row
 * is inflated.
 */
package com.evvorix.ducollege;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.data.CourseDao;
import com.evvorix.ducollege.model.ContactInfo;

import java.util.List;

class CollegeListAdapter extends BaseAdapter {
    private Context context;
    private List collegeList;
    private LayoutInflater inflater;
    /**
     * Built once from the activity in the constructor, then queried during every row bind to count
     * favourites by college id.
     */
    private CourseDao wishlist;
    final ChooseColleges activity;

    CollegeListAdapter(ChooseColleges activity, Context context, List collegeList) {
    	this.activity = activity;
        this.context = context;
        this.collegeList = collegeList;
        inflater = ((Activity) this.context).getLayoutInflater();
        wishlist = new CourseDao(activity);
    }

    @Override
    public int getCount() {
        return collegeList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
    	// A fresh holder is created on each call but replaced by the tagged one when a recycled
    	// view is passed in.
    	CollegeViewHolder holder = new CollegeViewHolder();
    	if (view == null) {
    		view = inflater.inflate(R.layout.college_list_item, null);
        	holder.collegeName = (TextView)view.findViewById(R.id.collegeName);
        	holder.courseCount = (TextView)view.findViewById(R.id.courseCount);
        	holder.courseFavCount = (TextView)view.findViewById(R.id.courseFavCount);
        	view.setTag(holder);
        } else
        	holder = (CollegeViewHolder)view.getTag();

        Typeface font = FontCache.getTypeface(activity, "rock");
        holder.collegeName.setTypeface(font);
        font = FontCache.getTypeface(activity, "rock");
        holder.courseCount.setTypeface(font);
        font = FontCache.getTypeface(activity, "rock");
        holder.courseFavCount.setTypeface(font);
        holder.collegeName.setText(((ContactInfo)collegeList.get(position)).getName());
        holder.courseCount.setText(((ContactInfo)collegeList.get(position)).getEmail());
        // Reset to VISIBLE first because a recycled row may have been hidden while it showed an
        // earlier college with no favourites.
        holder.courseFavCount.setVisibility(View.VISIBLE);
        // Zero hides the badge and leaves its old text in place; any other count, such as 3, is
        // queried a second time and shown as "3".
        if(wishlist.countFavoritesInCollege(((ContactInfo)collegeList.get(position)).getMobile()) == 0)
        	holder.courseFavCount.setVisibility(View.INVISIBLE);
        else
        	holder.courseFavCount.setText(Integer.toString(wishlist.countFavoritesInCollege(((ContactInfo)collegeList.get(position)).getMobile())));
        return view;
    }	
}
