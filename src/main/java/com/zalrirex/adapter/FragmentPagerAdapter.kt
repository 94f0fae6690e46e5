/*
 * Feeds a pager from an in-memory list of fragments kept in insertion order. Each fragment is
 * paired with an empty title, so fragments and pageTitle always have the same length and
 * getPageTitle never runs past its list.
 */
package com.zalrirex.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@SuppressLint("WrongConstant")
class FragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val pageTitle: ArrayList<String> = arrayListOf()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitle[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        pageTitle.add("")
    }

    /**
     * Both lists are emptied together, and the pager notices the change only after
     * notifyDataSetChanged is called.
     */
    fun clearOldFragments() {
        fragments.clear()
        pageTitle.clear()
    }

    fun getCurrentFragment(pos: Int): Fragment {
        return fragments[pos]
    }

}
