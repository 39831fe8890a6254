/*
 * Shows a screen with a toolbar and two swipeable tabs, each hosting a WebFragment whose "type"
 * argument picks its web content. onCreate binds the views, configures the action bar, installs
 * the pager adapter and only then links the tabs to the pager. Both the system Back key and the
 * toolbar Up arrow close the screen, but Back first steps through the web view's history.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.online_info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class PrepaidCardsActivity : BaseActivity() {

    lateinit var pager: ViewPager
    lateinit var tabs: TabLayout

    override fun isLoginRequired(): Boolean = false
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prepaid_cards)

        this.toolbar = findViewById<View>(R.id.toolbar_main) as Toolbar
        this.tabs = findViewById<View>(R.id.tabs) as TabLayout
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_prepaid_cards)

        pager = findViewById<View>(R.id.viewpager) as ViewPager
        // The adapter must be set before setupWithViewPager so the tabs are built from its page
        // titles right away.
        setupViewPager()
        tabs.setupWithViewPager(pager)
    }


    private fun setupViewPager() {
        // FragmentPagerAdapter keeps created pages in the fragment manager, so getItem runs only
        // when no fragment exists yet for a position.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Position 0 maps to "prepaidCardIssue" and 1 to "prepaidCardInfo"; since getCount
                // returns 2, the adapter never asks for a position that hits the else branch.
                val type = when (position) {
                    0 -> "prepaidCardIssue"
                    1 -> "prepaidCardInfo"
                    else -> "unknown"
                }
                return WebFragment()
                    .withArguments(
                        "type" to type
                    )
            }

            // Must stay in step with the cases in getItem and getPageTitle.
            override fun getCount(): Int = 2

            @SuppressLint("SwitchIntDef")
            override fun getPageTitle(position: Int): CharSequence {
                // Position 0 gets the issue title; every other position, in practice 1, gets the
                // info title.
                return when (position) {
                    0 -> getString(R.string.prepaid_card_issue)
                    else -> getString(R.string.prepaid_card_info)
                }
            }

        }
        pager.adapter = adapter
    }

    /**
     * If the web view has history, Back navigates within it; only when there is nothing to go back
     * to does the activity finish.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()
        } else {
            supportFinishAfterTransition()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's Up arrow closes the screen directly, without consulting web view history,
        // and returns true to mark the event as handled.
        if (item?.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
