/*
 * Activity that routes to a bank product's detail screen by reading selection extras from its
 * launching intent and passing them to an injected presenter. In onCreate it sets up the toolbar
 * and shows the progress panel, then gets the presenter from the user component's bank products
 * component. Lifecycle, back and up events go to the presenter, which answers through showDetail
 * or exitFail. If either component is missing, the activity finishes before injection, so the
 * lifecycle overrides check that the presenter is initialized.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter

import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import timber.log.Timber

class BankProductDetailRouterActivity(private val loginRequired: Boolean) : BaseActivity(),
    BankProductDetailRouterView {

    /**
     * Android creates activities through the no-argument constructor, so a launched instance
     * always requires login.
     */
    constructor() : this(true)

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    @Inject
    lateinit var presenter: BankProductDetailRouterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558509)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        supportActionBar?.title = "Информация"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        val progress = findViewById<RelativeLayout>(R.id.progressPanel)
        progress.show()

        val aBankUserComponent = bankUserComponent
        val aBankProductsComponent = aBankUserComponent?.plusBankProductsActivityComponent()
        if (aBankProductsComponent == null) {
            Timber.e("aBankProductsComponent is null, exit")
            finish()
            return
        }

        aBankProductsComponent.inject(this)
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // When the base activity reports a resume error or is exiting, the presenter is not
        // resumed, so its deferred load does not start.
        if (hasResumeError || isExiting) {
            Timber.d("... hasResumeError or isExiting, do nothing")
            return
        }
        // The presenter is unset when onCreate finished early, so each lifecycle call is guarded.
        if (::presenter.isInitialized) {
            presenter.onResume()
        }
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The superclass is not called here, so the presenter's back handler alone decides what
        // happens; it leads to exitFail.
        presenter.onBack()
    }

    /**
     * The presenter never reads the default tab; it is only forwarded to the detail view.
     */
    private fun getDefaultTab(): String? {
        return intent.getStringExtra("defaultTab")
    }

    override fun getIdBlank(): String? {
        return intent.getStringExtra("blankId")
    }

    override fun getLoyaltyType(): String? {
        return intent.getStringExtra("loyaltyType")
    }

    override fun isInstallment(): Boolean {
        return intent.getBooleanExtra("isInstallment", false)
    }

    override fun showDetail(bankProductInfo: BankProductInfo) {
        // The facade opens the detail view for the chosen product, with the default tab taken from
        // the intent.
        BankProductsFacade.showDetailView(this, bankProductInfo, defaultTab = getDefaultTab())
    }

    override fun exitFail() {
        finish()
    }
}
