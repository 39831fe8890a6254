/*
 * Hosts the purchase payment screen, which is opened either with a scanned QR result or with an
 * NSPK link string, and serves as the passive view for C2BPaymentPresenter. The presenter is
 * injected lazily on the first resume that has a user component, and lifecycle, back and confirm
 * events reach it only once it exists. It drives the panels and the initially hidden confirm and
 * share menu items through the view accessors. Request code 200 links the QPS join screen's result
 * back to either a reload or a cancelled exit.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.MaterialToolbar

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

/**
 * When the system creates the activity the default applies, so login is required; isLoginRequired
 * reports this value.
 */
class C2BPaymentActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(),
    C2BPaymentView {
    /**
     * These stay null until onCreateOptionsMenu runs, which is why the view accessors return
     * nullable items.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    companion object {

        /**
         * Starts the screen from a scanned QR result with showMyBankOnClose set to true; the
         * presenter reads both extras back through the view getters.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, scanResult: C2BQRScanResult) {
            val intent = intentStarter.createIntent(C2BPaymentActivity::class.java)
            intent.putExtra("scanResult", scanResult)
            intent.putExtra("showMyBankOnClose", true)
            intentStarter.start(intent, requestCode, options)
        }

        /**
         * Starts the screen from a link string instead. Here showMyBankOnClose is false and no
         * scanResult extra is set, so getC2BPaymentScanResult returns null.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, nspkLinkData: String) {
            val intent = intentStarter.createIntent(C2BPaymentActivity::class.java)
            intent.putExtra("nspkLinkData", nspkLinkData)
            intent.putExtra("showMyBankOnClose", false)
            intentStarter.start(intent, requestCode, options)
        }
    }

    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * This is assigned by inject in onResume, so until then the lifecycle and button handlers
     * check isInitialized before touching it.
     */
    lateinit var presenter: C2BPaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558541)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Оплата покупки"

        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            if (::presenter.isInitialized) {
                presenter.onConfirmed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is set up while the activity is exiting or its resume failed, or while no user
        // component is available.
        if (hasResumeError || isExiting) return
        val userComponent = bankUserComponent ?: return

        if (!::presenter.isInitialized) {
            // Injection and the first presenter calls are posted to the handler, so they run after
            // onResume returns. The return below stops onResume from being called twice on this
            // first pass.
            handler.post {
                userComponent
                    .getC2bPaymentComponent()
                    .inject(this)
                presenter.onViewCreate(this)
                presenter.onResume()
            }
            return
        }

        presenter.onResume()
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


    /**
     * Both items start hidden and are handed out through confirmMenuItem and shareResultMenuItem,
     * so the presenter can make them visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item = menu.add("Перевести")
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.icon = VectorDrawableCompat.create(resources, 2131231380, null)
        item.setOnMenuItemClickListener {
            presenter.onConfirmed()
            true
        }
        item.isVisible = false
        confirmMenuItem = item

        val shareItem = menu.add(2131886537)
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareItem.icon = VectorDrawableCompat.create(resources, 2131231389, null)
        shareItem.setOnMenuItemClickListener {
            shareResultDocument()
            true
        }
        shareItem.isVisible = false
        shareMenuItem = shareItem

        return true
    }

    override fun onBackPressed() {
        // Back is routed to the presenter, so it decides whether to close; before the presenter is
        // injected the default back handling runs.
        if (::presenter.isInitialized) {
            presenter.onBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (::presenter.isInitialized) {
                    presenter.onUp()
                } else {
                    onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun closeAndShowMyBank() {
        PrivateHome.showMyBank(this)
    }

    override fun root(): ViewGroup = findViewById<FrameLayout>(R.id.root)

    /**
     * as? yields null both when the extra is missing and when it holds a different Parcelable
     * type.
     */
    override fun getC2BPaymentScanResult(): C2BQRScanResult? =
        intent.getParcelableExtra<Parcelable>("scanResult") as? C2BQRScanResult

    override fun getNspkLinkData(): String? = intent.getStringExtra("nspkLinkData")

    /**
     * Defaults to true when the extra is absent, so a screen started without either start helper
     * behaves like the scan entry.
     */
    override fun getShowMyBankOnClose(): Boolean = intent.getBooleanExtra("showMyBankOnClose", true)

    override fun dataPanel(): NestedScrollView = findViewById(R.id.dataPanel)

    override fun progressPanel(): View = findViewById(R.id.operationProgressPanel)

    override fun errorPanel(): View = findViewById(R.id.errorPanel)

    override fun successPanel(): View = findViewById(R.id.successPanel)

    override fun confirmationView(): OperationConfirmationView = findViewById(R.id.operationConfirmationView)

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    override fun confirmMenuItem(): MenuItem? = confirmMenuItem

    override fun shareResultMenuItem(): MenuItem? = shareMenuItem

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 200 is the request code that joinQPS passes on. A success reloads the presenter, and
            // any other result exits as cancelled.
            200 -> {
                if (resultCode == RESULT_OK) {
                    // A result can arrive before the presenter is injected; reading the lateinit
                    // property then throws, and the catch skips the reload.
                    try {
                        presenter.reload()
                    } catch (ignored: UninitializedPropertyAccessException) {
                    }
                } else {
                    exitCanceled()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun joinQPS(secondaryPhone: String?) {
        QPSJoinActivity.start(this, 200, null, secondaryPhone)
    }

    private fun shareResultDocument() {
        // Does nothing while the presenter has no share parameters; otherwise the helper is given
        // the application's temporary data directory.
        val params = presenter.shareOperationResultParams ?: return
        ShareOperationInfoHelper(this, brsApplication.tempDataDir).share(params)
    }
}
