/*
 * Shows two InfoFragment pages in a ViewPager under a toolbar, with a TabLayout that mirrors the
 * pages. The adapter builds a fresh InfoFragment for each position with a "type" argument, and
 * setupWithViewPager then creates the tabs from the adapter's page titles. A back press or the
 * home button finishes the activity.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.recovery

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.find

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class RecoverAccessActivity : BaseActivity() {

    private var isLoginRequired: Boolean = false

    lateinit var toolbar: Toolbar
    lateinit var tabs: TabLayout
    lateinit var pager: ViewPager

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover)
        toolbar = find<Toolbar>(R.id.toolbar_top)
        tabs = find<TabLayout>(R.id.tab_layout)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.access_info_title)

        pager = find<ViewPager>(R.id.pager)

        setupViewPager()
        // This must follow setupViewPager, because the tabs are built from whatever adapter is set
        // at this call.
        tabs.setupWithViewPager(pager)
    }

    private fun setupViewPager() {
        // With this behavior only the visible page is moved to the resumed state, while other
        // created pages stay started.
        pager.adapter  = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // getCount returns 2, so only positions 0 and 1 reach here: 0 gives the new-client
                // page and 1 the recovery page.
                var type = "unknown"
                if (position == 0) {
                    type = InfoFragment.TYPE_NEW
                } else if (position == 1) {
                    type = InfoFragment.TYPE_RECOVERY
                }
                val bundle = Bundle()
                bundle.putString("type", type)
                val fragment = InfoFragment()
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Position 0 gets the new-client title, and every other position gets the recovery
                // title.
                return when (position) {
                    0 -> getString(R.string.access_new)
                    else -> getString(R.string.access_recover)
                }
            }
        }
    }

    /**
     * No page gets a chance to handle back; the activity closes directly.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
