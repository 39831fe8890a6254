/*
 * Hosts a requisite-based transfer to a legal entity. On a fresh start it creates
 * FreeReqTransferFragment, keeps it as the BasePaymentView and sends back and toolbar-up presses
 * to it. It answers PaymentHostActivity queries from intent extras and BaseActivity fields, and
 * its tab, focus and NFC hooks do nothing. The view field must be set in onCreate before any back
 * handling can reach the fragment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Picasso

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind

/**
 * Defaults to true; because every parameter has a default, Kotlin also emits the no-argument
 * constructor the system uses to create activities.
 */
class FreeReqTransferActivity(private val loginRequired: Boolean = true) : BaseActivity(), PaymentHostActivity {

    override fun isLoginRequired() = loginRequired


    /**
     * Null until onCreate assigns it, and stays null if the restored container fragment is not a
     * BasePaymentView.
     */
    private var view: BasePaymentView? = null

    override fun getExtras(): Bundle? = intent.extras

    override fun appProperties(): AppProperties = appProperties

    override fun picasso(): Picasso = picasso

    override fun getTransferType(): PaymentHostActivity.TransferType =
        PaymentHostActivity.TransferType.TO_LEGAL

    override fun getDefaultSourceBlankId(): String? =
        intent.getStringExtra("defaultSourceBlankId")

    override fun getAddAnotherBankCardFlag(): Boolean = false

    override fun showTransferByCardNumberTab() = Unit

    override fun showMe2MeQPSTransfer() = Unit

    override fun hideTabs() = Unit

    override fun showTabs() = Unit

    override fun requestTopContainerFocus() = Unit

    override fun hideTheKeyboard() = hideKeyboard(this)

    /**
     * Reports an error both when resume failed and when the activity is already exiting.
     */
    override fun hasResumeError(): Boolean = hasResumeError || isExiting

    override fun nfcScanResult(): NfcScanResult? = null

    /**
     * Creates the fragment only on a fresh start. After recreation, the fragment manager restores
     * the fragment itself, and `view` is taken from the restored fragment.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_free_requisite_transfer)

        findViewById<MaterialToolbar>(R.id.toolbar).also {
            setSupportActionBar(it)
            supportActionBar?.let { actionBar ->
                actionBar.title = "Перевод по реквизитам"
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_24_close)
            }
        }

        // These extras are read on every create but are only passed on when a new fragment is
        // built below.
        val paymentData = intent.getStringExtra("paymentData")
        val quickRepeatOperationId = intent.getStringExtra("quickRepeatOperationId")

        if (state == null) {
            val fragment = FreeReqTransferFragment.createFragment(
                FreeReqTransferKind.TO_LEGAL.name, paymentData, quickRepeatOperationId
            )
            view = fragment
            // commitNow applies the add synchronously, so the fragment is in the container before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commitNow()
        } else {
            // The as? cast leaves view null instead of throwing when the found fragment has
            // another type.
            view = supportFragmentManager.findFragmentById(R.id.container) as? BasePaymentView
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow gets the same handling as the back button, and returning true
                // consumes the menu event.
                exitIfNull { view?.onBack() }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        exitIfNull { view?.onBack() }
    }
}
