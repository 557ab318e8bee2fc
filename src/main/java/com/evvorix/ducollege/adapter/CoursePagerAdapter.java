/*
 * Supplies ViewPager pages for a list of course names, with an alerts page in front. Position 0 is
 * an AlertFragment. Each later position p builds a CutoffFragment whose "course_name" argument is
 * courseNames[p - 1], and page titles follow the same offset. With three course names there are
 * four pages, and position 2 shows courseNames[1].
 */
package com.evvorix.ducollege.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvorix.ducollege.screens.AlertFragment;
import com.evvorix.ducollege.screens.CutoffFragment;

public class CoursePagerAdapter extends FragmentPagerAdapter
{
    private String[] fragmentTitles;
    
    public CoursePagerAdapter(FragmentManager fragmentManager, String[] courseNames)
    {
		super(fragmentManager);
		fragmentTitles = courseNames;
	}

	@Override
	public Fragment getItem(int position)
	{
		// A new fragment is built on each call; FragmentPagerAdapter calls getItem only when it
		// holds no fragment for that position.
		Fragment fragment = null;
		if (position == 0)
		{
			fragment = new AlertFragment();
		}
		else
		{
			fragment = new CutoffFragment();
			Bundle b = new Bundle();
			b.putString("course_name", fragmentTitles[position - 1]);
			
			fragment.setArguments(b);
		}
		
		
		return fragment;
	}

	@Override
	public int getCount()
	{
		// first page is the alerts page
		return fragmentTitles.length + 1;
	}
    
    @Override
    public CharSequence getPageTitle(int position)
    {
    	return position == 0 ? "Alerts & Updates" : fragmentTitles[position - 1];
    }
}
