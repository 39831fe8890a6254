/*
 * Hosts the screen for transfers to another person, with one tab per TransferKind; each tab swaps
 * a matching transfer fragment into fragmentContainer. onCreate reads an optional NFC scan result
 * and picks the starting kind. It then builds the tabs and only after that attaches the selection
 * listener. Every kind change, from a tab or from startup, goes through setTransferKind to
 * onTransferKindChanged. When the redesign flag is on, the tabs stay hidden and the action bar
 * shows the kind's title instead. Back and Up go to the current fragment as a BaseView, and the
 * activity exits when there is none.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_transfer_to_person.*
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.AccountNumberTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment
import timber.log.Timber

class TransferToPersonActivity : BaseActivity(), PaymentHostActivity {

    /**
     * The bare name without parentheses refers to the private property below, which starts as
     * true.
     */
    override fun isLoginRequired() = isLoginRequired

    private var nfcScanResult: NfcScanResult? = null
    /**
     * The ordinal of this value doubles as the tab index, because initTabs adds the tabs in enum
     * declaration order.
     */
    private var transferKind: TransferKind = DEFAULT_TRANSFER_KIND
    private var isLoginRequired = true

    /**
     * Both the startup path and the tab listener call this, so the field and the shown fragment
     * always change together.
     */
    private fun setTransferKind(transferKind: TransferKind) {
        this.transferKind = transferKind
        onTransferKindChanged(transferKind)
    }

    companion object {
        private val DEFAULT_TRANSFER_KIND = TransferKind.BY_PHONE_NUMBER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_to_person)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = "Перевод другим"

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        // The extra is safe-cast, so a missing extra or one of another type leaves nfcScanResult
        // null.
        nfcScanResult = intent.getParcelableExtra<Parcelable>("nfcCardReadResult") as? NfcScanResult

        // This must run before initTabs so that transferKind already holds the tab to select. The
        // listener is added last, so the initial selection does not call setTransferKind a second
        // time.
        initTransferKind(savedInstanceState)
        initTabs()
        initTabsListener()
    }

    private fun initTabs() {
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        TransferKind.values().forEach {
            tabs.addTab(tabs.newTab().apply {
                text = it.title()
                tag = it
            })
        }
        // For example, BY_ACCOUNT has ordinal 3, so the fourth tab, "Счёт", is selected.
        tabs.getTabAt(transferKind.ordinal)?.select()

        // The tabs are only hidden, not removed, so they can still be selected from code.
        if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            tabs.gone()
        }
    }

    private fun initTabsListener() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag set in initTabs is the TransferKind itself, so casting it back gives the
                // chosen kind.
                setTransferKind(tab.tag as TransferKind)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initTransferKind(savedInstanceState: Bundle?) {
        // On a fresh start the checks run in this order: a "kind-str" extra holding an enum name,
        // then an NFC result (which gives the card tab), then the type of the object stored in
        // ObjectStorage under the "paymentData" key, then the default. valueOf throws on a name
        // that matches no constant.
        val kind: TransferKind = if (savedInstanceState == null) {
            (
                intent.getStringExtra("kind-str")?.let { TransferKind.valueOf(it) }
                    ?: (
                        if (nfcScanResult != null) {
                            TransferKind.BY_CARD_NUMBER
                        } else {
                            // For example, an EmailPaymentData stored under the key gives
                            // BY_EMAIL. No payment data type leads to BY_REQUISITES.
                            intent.getStringExtra("paymentData").let { key ->
                                (if (ObjectStorage.map.containsKey(key)) ObjectStorage.map[key] as? BasePaymentData else null).let {
                                    when (it) {
                                        is PhoneNumberTransferData -> TransferKind.BY_PHONE_NUMBER
                                        is EmailPaymentData -> TransferKind.BY_EMAIL
                                        is CardNumberPaymentData -> TransferKind.BY_CARD_NUMBER
                                        is AccountNumberTransferPaymentData -> TransferKind.BY_ACCOUNT
                                        // A missing or non-BasePaymentData entry and an
                                        // unrecognised data type both fall back to the phone tab.
                                        null -> {
                                            DEFAULT_TRANSFER_KIND
                                        }

                                        else -> {
                                            DEFAULT_TRANSFER_KIND
                                        }
                                    }
                                }
                            }
                        }
                        )
                )
        } else {
            // Reads the name written by onSaveInstanceState, so a recreated activity keeps the
            // user's tab.
            savedInstanceState.getString("key: selected tab")?.let {
                TransferKind.valueOf(it)
            } ?: DEFAULT_TRANSFER_KIND
        }

        // After recreation this does not replace the restored fragment, because showFragment skips
        // a fragment of the same class.
        setTransferKind(kind)
    }

    enum class TransferKind {
        BY_PHONE_NUMBER,
        BY_CARD_NUMBER,
        BY_REQUISITES,
        BY_ACCOUNT,
        BY_EMAIL;

        /**
         * Short labels used as tab text.
         */
        fun title() = when (this) {
            BY_PHONE_NUMBER -> "Телефон"
            BY_CARD_NUMBER -> "Карта"
            BY_REQUISITES -> "Реквизиты"
            BY_ACCOUNT -> "Счёт"
            BY_EMAIL -> "Email"
            else -> "UNKNOWN"
        }

        /**
         * Longer titles, shown in the action bar only while the redesign flag is on.
         */
        fun activityTitle() = when (this) {
            BY_PHONE_NUMBER -> "По номеру телефона"
            BY_CARD_NUMBER -> "По номеру карты"
            BY_REQUISITES -> "По реквизитам"
            BY_ACCOUNT -> "По номеру счёта"
            BY_EMAIL -> "По email"
        }
    }

    /**
     * Returns null when the container is empty or its fragment does not implement BaseView.
     */
    private fun getActiveView(): BaseView? {
        return (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                try {
                    // The fragment's onUp result is handed to exitIfNull, and that result is null
                    // when no BaseView fragment is shown. Any exception is logged, the activity
                    // exits and the event counts as handled.
                    exitIfNull { getActiveView()?.onUp() }
                } catch (e: Exception) {
                    Timber.e(e)
                    exit()
                    true
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        try {
            // exit() runs when there is no BaseView fragment or when its onBack yields null. An
            // exception also leads to exit().
            getActiveView()?.onBack() ?: exit()
        } catch (e: Exception) {
            Timber.e(e)
            exit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the enum name, which initTransferKind turns back into a kind with valueOf.
        outState.putString("key: selected tab", transferKind.name)
    }

    private fun showFragment(c: Class<out BaseFragment>) {
        val fm = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragmentContainer)
        // Keeps the current fragment, and the data entered in it, when the same kind is selected
        // again or restored.
        if (currentFragment?.javaClass == c) {
            return
        }
        // Builds the fragment by reflection, so each fragment class needs a public no-argument
        // constructor.
        val newFragment = c.newInstance()
        // Only the requisites fragment gets arguments, which mark the transfer as going to a
        // client of the bank.
        if (c == FreeReqTransferFragment::class.java) {
            Bundle().apply {
                putString("transferKind", FreeReqTransferKind.TO_BANK_CLIENT.name)
            }.also {
                newFragment.arguments = it
            }
        }
        // commit() is asynchronous, so findFragmentById may still return the old fragment until
        // the transaction has run.
        fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.fragmentContainer, newFragment).commit()
    }

    private fun onTransferKindChanged(kind: TransferKind) {
        when (kind) {
            TransferKind.BY_PHONE_NUMBER -> showFragment(PhoneNumberTransferV3Fragment::class.java)
            TransferKind.BY_EMAIL -> showFragment(EmailTransferFragment::class.java)
            TransferKind.BY_CARD_NUMBER -> showFragment(CardNumberTransferFragment::class.java)
            TransferKind.BY_REQUISITES -> showFragment(FreeReqTransferFragment::class.java)
            TransferKind.BY_ACCOUNT -> showFragment(AccountNumberTransferFragment::class.java)
        }
        if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            supportActionBar?.title = kind.activityTitle()
        }
    }

    /**
     * Does nothing while the redesign flag is on, so a fragment cannot bring back the hidden tabs;
     * hideTabs hides them in every case.
     */
    override fun showTabs() {
        if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            return
        }
        tabs.visibility = View.VISIBLE
    }

    override fun hideTabs() {
        tabs.visibility = View.GONE
    }

    /**
     * Reports an error both when the base activity recorded a resume error and while it is
     * exiting.
     */
    override fun hasResumeError() = hasResumeError || isExiting

    override fun getExtras(): Bundle? = intent.extras

    override fun hideTheKeyboard() {
        hideKeyboard(this)
    }

    override fun getDefaultSourceBlankId(): String? {
        return intent.getStringExtra("defaultSourceBlankId")
    }

    override fun getTransferType(): PaymentHostActivity.TransferType = PaymentHostActivity.TransferType.TO_CLIENT;

    override fun requestTopContainerFocus() {
        coordinatorLayout.requestFocus()
    }

    /**
     * Selecting the tab fires the listener, which switches to the card fragment even when the tabs
     * are hidden.
     */
    override fun showTransferByCardNumberTab() {
        tabs.getTabAt(TransferKind.BY_CARD_NUMBER.ordinal)?.select()
    }

    override fun picasso(): Picasso = picasso

    override fun appProperties(): AppProperties = appProperties

    /**
     * Reads the extra again from the intent on each call instead of using the field set in
     * onCreate.
     */
    override fun nfcScanResult() = intent?.getParcelableExtra<NfcScanResult>("nfcCardReadResult")

    override fun getAddAnotherBankCardFlag() = false

    override fun showMe2MeQPSTransfer() {
    }
}
