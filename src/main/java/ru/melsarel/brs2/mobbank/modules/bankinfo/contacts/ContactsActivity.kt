/*
 * Shows bank contacts as two tabs of a ViewPager, each a BankInfoFragment told apart by its
 * infoType argument. The presenter is injected on the first onResume, not in onCreate. Every
 * lifecycle call to it is therefore guarded against UninitializedPropertyAccessException. When the
 * presenter calls showInfo, the activity stores the value and rebuilds the pager. getInfo returns
 * the stored value.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import kotlin.UninitializedPropertyAccessException

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

@Suppress("unused")
class ContactsActivity : BaseActivity(), BankInfoHostView, BankInfoView {

    /**
     * Filled by injection in onResume.
     */
    lateinit var presenter: BankInfoPresenter
    /**
     * Starts as DEFAULT, so getInfo has a value before any data arrives.
     */
    private var bankInfo: BankInfo = BankInfo.DEFAULT
    /**
     * The screen opens without login.
     */
    override fun isLoginRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_info)

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Контакты"

        // The two pages use the same fragment class and differ only in the infoType string.
        val bankInfoFragment = BankInfoFragment()
        bankInfoFragment.arguments = Bundle().apply {
            putString("infoType", "typeBankInfo")
        }

        val otherContactsFragment = BankInfoFragment()
        otherContactsFragment.arguments = Bundle().apply {
            putString("infoType", "typeOtherContacts")
        }

        findViewById<ViewPager>(R.id.viewPager).adapter = BankContactsAdapter(supportFragmentManager, listOf(bankInfoFragment, otherContactsFragment))
        // Tab titles come from the adapter's getPageTitle.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading a lateinit property before it is set throws, so this probe tells whether
        // injection already happened.
        val inited = try {
            presenter
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

        if (!inited) {
            // Injection and onViewCreate run once, which resets the presenter state before its
            // onResume.
            appComponent.plusBankInfoComponent().inject(this)
            try {
                presenter.onViewCreate(this)
            } catch (e: UninitializedPropertyAccessException) {
            }
        }

        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is not finishing.
            presenter.onViewDestroy(!this.isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter внедряется только в onResume и может быть ещё не проинициализирован.
        }

        // The presenter is released before the base class destroys the activity.
        super.onDestroy()
    }

    override fun showInfo(info: BankInfo) {
        bankInfo = info
        // Removes the old tabs, then builds new fragment instances and a new adapter instead of
        // updating the existing pages.
        findViewById<TabLayout>(R.id.tabs).removeAllTabs()
        val bankInfoFragment = BankInfoFragment()
        bankInfoFragment.arguments = Bundle().apply {
            putString("infoType", "typeBankInfo")
        }
        val otherContactsFragment = BankInfoFragment()
        otherContactsFragment.arguments = Bundle().apply {
            putString("infoType", "typeOtherContacts")
        }
        findViewById<ViewPager>(R.id.viewPager).adapter = BankContactsAdapter(supportFragmentManager, listOf(bankInfoFragment, otherContactsFragment))
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    override fun showError() {
        // On error the tabs are rebuilt with DEFAULT info.
        showInfo(BankInfo.DEFAULT)
    }

    override fun getInfo(): BankInfo {
        return bankInfo
    }

    inner class BankContactsAdapter(fm: FragmentManager, private var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getCount(): Int {
            // The count is fixed at 2, so the fragment list must hold at least two entries or
            // getItem fails.
            return 2
        }

        override fun getPageTitle(position: Int): String {
            return when (position) {
                0 -> "Банк"
                1 -> "Другие контакты"
                else -> ""
            }
        }
    }
}
