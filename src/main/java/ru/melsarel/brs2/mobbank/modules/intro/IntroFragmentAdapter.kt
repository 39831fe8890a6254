/*
 * Supplies the intro ViewPager with one IntroFragment per slide, in list order.
 */
package ru.melsarel.brs2.mobbank.modules.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class IntroFragmentAdapter(
        fm: FragmentManager,
        private val items: List<IntroSlide>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return IntroFragment.createNew(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }
}
