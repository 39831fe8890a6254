/*
 * Hosts one PaymentInfoFragment under a toolbar and a two-tab TabLayout, and maps tab position 0
 * to type 1 and any other position to type 2. The chosen type lives in selectedType. It is passed
 * to the fragment as its "type" argument on creation, pushed into the fragment on each tab change
 * before updateView(), and saved under "selectedType" when the activity is recreated. Through
 * TabsHost the fragment side can show or hide the tabs, and back presses go to the fragment first.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.find

import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class PaymentInfoActivity: BaseActivity(), TabsHost {

    /**
     * Nothing here reassigns this, so the screen reports that no login is needed.
     */
    private var isLoginRequired: Boolean = false

    lateinit var toolbar: Toolbar
    lateinit var tabs: TabLayout
    lateinit var fragment: PaymentInfoFragment

    /**
     * Holds 1 or 2; the default of 1 matches the first tab.
     */
    private var selectedType: Int = 1

    override fun showTabs() {
        tabs.visibility = View.VISIBLE
    }

    override fun hideTabs() {
        tabs.visibility = View.GONE
    }

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    fun setSelectedType(type: Int) {
        selectedType = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_info)
        toolbar = find<Toolbar>(R.id.toolbar_top)
        tabs = find<TabLayout>(R.id.tab_layout)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Информация о платеже"

        // After recreation the saved type replaces the default. For example, a saved 2 makes the
        // new fragment start with type 2 and the second tab selected.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("selectedType")) {
                selectedType = savedInstanceState.getInt("selectedType")
            }
        }

        fragment = PaymentInfoFragment().withArguments("type" to selectedType)

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container_main, fragment)
                .commit()
        // The tab is selected before setupTabs attaches the listener, so restoring it does not run
        // onTabSelected; the fragment already has the type from its arguments.
        tabs.getTabAt(if (selectedType == 1) 0 else 1)?.select()
        setupTabs()
    }

    private fun setupTabs() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab!!.position == 0) {
                    fragment.type = 1
                } else {
                    fragment.type = 2
                }
                setSelectedType(fragment.type)
                fragment.updateView()
            }
        })
    }

    override fun onBackPressed() {
        // The fragment may consume the back press, and the activity closes only when it returns
        // false.
        if (!fragment.onBackPressed()) {
            supportFinishAfterTransition()
        }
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

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("selectedType", selectedType)
        super.onSaveInstanceState(outState)
    }
}
