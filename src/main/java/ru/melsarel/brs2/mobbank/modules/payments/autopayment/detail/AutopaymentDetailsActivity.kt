/*
 * Shows one autopayment in two swipeable tabs, reading its id from the launching intent and
 * handing it to each tab fragment. start puts the id under the key "autopaymentId", onCreate reads
 * that same key, and the inner Adapter copies it into every fragment's arguments under that key
 * too.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment

class AutopaymentDetailsActivity : BaseActivity() {

    /**
     * Returns a field that starts as true and is never reassigned in this class.
     */
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    private var autopaymentId: String? = null
    private var isLoginRequired = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        autopaymentId = intent.getStringExtra("autopaymentId")

        //На случай если не передали идентификатор автоплатежа
        if (autopaymentId == null) {
            // The return right after keeps onCreate from setting the layout and building the
            // adapter with a null id.
            exit()
            return
        }

        setContentView(R.layout.activity_autopayment_details2)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Автоплатеж"
        // The up button shows a close icon, and onOptionsItemSelected finishes the activity when
        // it is tapped.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        viewPager.adapter = Adapter(supportFragmentManager)
        val tabs: TabLayout = findViewById(R.id.tabs)
        // Looks the pager up again by the same id; tab titles come from the adapter's
        // getPageTitle.
        tabs.setupWithViewPager(findViewById(R.id.viewPager))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Position fixes the tab order, with 0 for info and 1 for history. getCount, getItem and
     * getPageTitle must agree on two pages, and any other position throws
     * IllegalArgumentException.
     */
    inner class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(pos: Int): Fragment {
            val fragment: BaseFragment
            when (pos) {
                0 -> fragment = AutopaymentInfoFragment()
                1 -> fragment = AutopaymentHistoryFragment()
                else -> throw IllegalArgumentException("Две вкладки")
            }

            // Each fragment gets a fresh Bundle holding the id under the key the activity received
            // it by.
            val bundle = Bundle()
            bundle.putString("autopaymentId", autopaymentId)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(pos: Int): CharSequence? {
            return when (pos) {
                0 -> "Инфо"
                1 -> "История"
                else -> throw IllegalArgumentException("Две вкладки")
            }
        }
    }

    companion object {
        /**
         * The id goes under the key onCreate reads, so the value passed here reaches both tabs.
         */
        fun start(intentStarter: IntentStarter, options: Bundle?, id: String) {
            val intent = intentStarter.createIntent(AutopaymentDetailsActivity::class.java)
            intent.putExtra("autopaymentId", id)
            intentStarter.start(intent)
        }
    }
}
