/*
 * Hosts the payments home screen. On first creation it sets up the toolbar and puts one fragment
 * into the container. The fragment is PaymentsHomeFragment or PaymentsFragment, chosen by a
 * feature flag, and either one gets the optional defaultSourceBlankId extra. Back and Up both
 * leave through exit with RESULT_CANCELED. The PrivateFragmentHost toolbar callbacks and the
 * screen-title callback do nothing here.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.app.Activity
import android.os.Bundle

import com.google.android.material.appbar.MaterialToolbar

import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateFragmentHost
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; an instance
 * the system creates that way gets true.
 */
class PaymentsActivity(private var isLoginRequired: Boolean = true) :
    BaseActivity(), PrivateFragmentHost {

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payments)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Платёж или перевод"

        // Runs only on fresh creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {

            // Null when the launching intent has no such extra; the value is passed to whichever
            // fragment is chosen.
            val defaultSourceBlankId = intent.getStringExtra("defaultSourceBlankId")

            val fragment: BaseFragment = if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
                PaymentsHomeFragment.create(defaultSourceBlankId)
            } else {
                PaymentsFragment.create(defaultSourceBlankId)
            }

            // commitNow applies the transaction at once, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }

    /**
     * Back and Up both end through exit with RESULT_CANCELED and no data, so the caller sees a
     * cancel either way.
     */
    override fun onBackPressed() {
        super.exit(Activity.RESULT_CANCELED, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        super.exit(Activity.RESULT_CANCELED, null)
        return true
    }

    override fun isActivityExiting() = isExiting

    override fun hasResumeError() = super.hasResumeError

    /**
     * Left empty, so the toolbar keeps the title set in onCreate.
     */
    override fun updateScreenTitle(screenTitle: ScreenTitle) {
    }

    override fun showMyBank() {
        PrivateHome.showMyBank(this)
    }

    override fun disableToolbarScroll() {
        //We don't support this feature
    }

    override fun enableToolbarScroll() {
        //We don't support this feature
    }

    override fun expandControls() {
        //We don't support this feature
    }

    override fun appComponent(): AppComponent = appComponent
}
