/*
 * Hosts the public exchange-rates screen. It sets the toolbar as the action bar with an up arrow
 * and a title, and places a CurrencyRatesFragment in the container on first creation. Both the
 * back button and the up arrow close the activity through supportFinishAfterTransition.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class CurrencyRatesActivity : BaseActivity() {

    /**
     * The screen opens without a signed-in user.
     */
    override fun isLoginRequired(): Boolean = false

    lateinit var fragment: CurrencyRatesFragment

    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bankinfo)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.exchangeRates)

        // On recreation the fragment manager restores the earlier fragment by itself. Replacing it
        // again here would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            fragment = CurrencyRatesFragment()
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
        }
    }

    /**
     * This finishes through the transition path, the same way the up arrow does.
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
