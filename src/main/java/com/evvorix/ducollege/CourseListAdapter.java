/*
 * Backs the course list of ChooseCourses. Each row shows a course's name, the text in its email
 * field, and a like icon chosen from its mobile field. Views are reused through a
 * CourseListViewHolder tag. Each bind attaches a WishlistClickListener for that position, which
 * replaces courseList and calls notifyDataSetChanged on this adapter.
 */
package com.evvorix.ducollege;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvorix.ducollege.common.FontCache;
import com.evvorix.ducollege.model.StudentDetails;

import java.util.List;

class CourseListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package-visible because WishlistClickListener swaps in a freshly queried list after each
     * toggle.
     */
    List courseList;
    private LayoutInflater inflater;
    final ChooseCourses activity;

    CourseListAdapter(ChooseCourses activity, Context context, List courseList) {
    	this.activity = activity;
        this.context = context;
        this.courseList = courseList;
        inflater = ((Activity) this.context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return courseList.size();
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
    	CourseListViewHolder holder = new CourseListViewHolder();
    	if (view == null) {
    		view = inflater.inflate(R.layout.course_list_item, null);
        	holder.courseName = (TextView)view.findViewById(R.id.courseName);
        	holder.coursePercentage = (TextView)view.findViewById(R.id.coursePercentage);
        	holder.favIcon = (ImageView)view.findViewById(R.id.favCourseItem);
        	view.setTag(holder);
        } else
        	holder = (CourseListViewHolder)view.getTag();

        Typeface font = FontCache.getTypeface(activity, "rock");
        holder.courseName.setTypeface(font);
        font = FontCache.getTypeface(activity, "rock");
        holder.coursePercentage.setTypeface(font);
        holder.courseName.setText(((StudentDetails)courseList.get(position)).getName());
        holder.coursePercentage.setText(((StudentDetails)courseList.get(position)).getEmail());
        // A mobile value of "T" marks a course that is on the wishlist; any other value shows the
        // plain like icon.
        if(((StudentDetails)courseList.get(position)).getMobile().equals("T"))
        	holder.favIcon.setImageResource(R.drawable.ic_action_liked);
        else
        	holder.favIcon.setImageResource(R.drawable.ic_action_like);
        // A new listener is set on every bind, so a recycled icon acts on the position it
        // currently shows rather than the one it showed before.
        holder.favIcon.setOnClickListener(new WishlistClickListener(this, position));
        return view;
    }	
}
