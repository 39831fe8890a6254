/*
 * Hosts a screen for transfers to the user's own accounts, showing one fragment per transfer kind
 * in frame_container. The starting kind comes from saved state, from an intent name, or from the
 * type of payment data looked up in ObjectStorage. Each assignment to transferKind swaps the
 * fragment and updates the toolbar title. Tabs carry the enum as their tag, so selecting a tab
 * drives that same assignment. Back and up are passed to the active fragment as a BaseView, and
 * the PaymentHostActivity overrides hand intent extras and shared services to the hosted
 * fragments.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment
import timber.log.Timber

class TransferToSelfActivity : BaseActivity(), PaymentHostActivity {

    /**
     * Declaration order matters: tabs are added in values() order and later looked up by ordinal.
     * ME2ME is last, so dropping it when its flag is off leaves every other tab index equal to its
     * ordinal.
     */
    enum class TransferKind {
        BETWEEN_ACCOUNTS, BY_CARD_NUMBER, LOAN_REPAYMENT, BY_REQUISITES, BY_PHONE, ME2ME;

        /**
         * Short tab labels; activityTitle() gives the toolbar title, which is used only when the
         * redesign flag is active.
         */
        fun title() = when (this) {
            BETWEEN_ACCOUNTS -> "Счёт"
            BY_CARD_NUMBER -> "Карта"
            LOAN_REPAYMENT -> "Кредит"
            BY_REQUISITES -> "Реквизиты"
            BY_PHONE -> "Телефон"
            ME2ME -> "Запрос денег"
        }

        fun activityTitle(): String = when (this) {
            BETWEEN_ACCOUNTS -> "Между счетами"
            BY_CARD_NUMBER -> "На карту"
            LOAN_REPAYMENT -> "Кредит"
            BY_REQUISITES -> "По реквизитам"
            BY_PHONE -> "Телефон"
            ME2ME -> "Себе"
        }
    }

    companion object {
        /**
         * Holds the enum name of the current kind across activity recreation.
         */
        private const val KEY_SELECTED_TAB = "selectedTab"
    }

    /**
     * The custom setter runs on every assignment, including one that repeats the current value, so
     * each assignment calls showFragment and resets the title. The initial default does not go
     * through the setter.
     */
    private var transferKind: TransferKind = TransferKind.BETWEEN_ACCOUNTS
        private set(value) {
            field = value
            onTransferKindChanged(value)
        }

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_to_self)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Перевод себе"
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_24px)
        }

        // initTransferKind must run before initTabs so the posted tab selection uses the chosen
        // kind. The listener is added after the tabs, so the first tab, which TabLayout
        // auto-selects when added to an empty layout, does not overwrite that kind with
        // BETWEEN_ACCOUNTS.
        initTransferKind(savedInstanceState)
        initTabs()
        initTabsListener()
    }

    private fun initTabs() {
        TransferKind.values()
            .filter {
                // The ME2ME tab exists only while its feature flag is active.
                if (!AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive) {
                    it != TransferKind.ME2ME
                } else {
                    true
                }
            }
            .forEach { transferKind ->
                findViewById<TabLayout>(R.id.tabs).addTab(
                    findViewById<TabLayout>(R.id.tabs).newTab().apply {
                        text = transferKind.title()
                        tag = transferKind
                    },
                )
            }

        findViewById<TabLayout>(R.id.tabs).tabMode = TabLayout.MODE_SCROLLABLE

        // Runs after onCreate, when the listener is in place. For BY_PHONE, tab 4 is selected, and
        // the listener reassigns BY_PHONE; showFragment then skips the replace because that
        // fragment class is already shown. For index 0 the tab is already selected, so only
        // onTabReselected fires.
        post {
            findViewById<TabLayout>(R.id.tabs).getTabAt(transferKind.ordinal)?.select()
        }

        // Under the redesign the tab strip is hidden, so the kind normally stays as set from the
        // intent or saved state.
        if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            findViewById<TabLayout>(R.id.tabs).gone()
        }
    }

    private fun activityTitle(kind: TransferKind): String {
        return if (AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            kind.activityTitle()
        } else {
            "Перевод себе"
        }
    }

    private fun initTabsListener() {
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag was set to the enum in initTabs, so this cast holds for every tab.
                transferKind = tab.tag as TransferKind
            }
        })
    }

    private fun initTransferKind(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // An unknown name makes valueOf throw, and the catch turns that into null so the
            // payment data decides instead. For example, "LOAN_REPAYMENT" gives LOAN_REPAYMENT,
            // while "foo" falls through.
            val kindStr = intent.getStringExtra("kind-str")

            val kind = try {
                kindStr?.let { TransferKind.valueOf(kindStr) }
            } catch (ex: Exception) {
                null
            }

            val data =
                ObjectStorage.map[intent.getStringExtra("paymentData")] as? BasePaymentData

            // Without an explicit kind, CardNumberPaymentData selects BY_CARD_NUMBER; any other
            // data, or none, selects BETWEEN_ACCOUNTS.
            transferKind = kind
                ?: when (data) {
                    is CardNumberPaymentData -> TransferKind.BY_CARD_NUMBER
                    else -> TransferKind.BETWEEN_ACCOUNTS
                }
        } else {
            val selectedTab =
                savedInstanceState.getString(KEY_SELECTED_TAB)
            // The saved name came from onSaveInstanceState and is parsed without a catch.
            transferKind = if (selectedTab != null) {
                TransferKind.valueOf(selectedTab)
            } else {
                TransferKind.BETWEEN_ACCOUNTS
            }
        }
    }

    /**
     * Returns null when the container is empty or holds a fragment that is not a BaseView.
     */
    private fun getActiveView(): BaseView? = (supportFragmentManager.findFragmentById(R.id.frame_container) as? BaseView)

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            android.R.id.home -> {
                try {
                    // If the fragment's handler throws, the error is logged and the activity
                    // exits.
                    exitIfNull { getActiveView()?.onUp() }
                } catch (ex: Exception) {
                    Timber.e(ex)
                    exit()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        try {
            exitIfNull { getActiveView()?.onBack() }
        } catch (ex: Exception) {
            Timber.e(ex)
            exit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_TAB, transferKind.name)
    }

    private fun showFragment(kind: TransferKind) {
        // The when is exhaustive, so adding a TransferKind forces a mapping here.
        val fragmentClazz: Class<*> = when (kind) {
            TransferKind.BETWEEN_ACCOUNTS -> AccountToAccountTransferFragment::class.java
            TransferKind.BY_CARD_NUMBER -> CardNumberTransferFragment::class.java
            TransferKind.BY_REQUISITES -> FreeReqTransferFragment::class.java
            TransferKind.LOAN_REPAYMENT -> LoanRepaymentFragment::class.java
            TransferKind.BY_PHONE -> PhoneNumberTransferV3Fragment::class.java
            TransferKind.ME2ME -> TransferMe2MeFragment::class.java
        }

        // Object::class.java stands in when the container is empty, so the first call always
        // creates a fragment. Later calls replace the fragment only when the class changes.
        if ((supportFragmentManager.findFragmentById(R.id.frame_container)?.javaClass ?: Object::class.java) != fragmentClazz) {
            // newInstance needs a public no-arg constructor on each fragment class.
            val fragment = fragmentClazz.newInstance() as BaseFragment
            if (fragmentClazz == FreeReqTransferFragment::class.java) {
                val bundle = Bundle().apply {
                    putString("transferKind", FreeReqTransferKind.TO_SELF.name)
                }

                fragment.arguments = bundle
            } else if (fragmentClazz == AccountToAccountTransferFragment::class.java) {
                val data = ObjectStorage.map[intent.getStringExtra("paymentData")] as? BasePaymentData
                // True only for AccountToAccountPaymentData whose targetId is non-blank; a blank
                // or missing target, or any other data type, gives false.
                val shouldKeepTargetCurrency = data is AccountToAccountPaymentData && !data.targetId.isNullOrBlank()

                fragment.arguments = Bundle().apply {
                    putBoolean("shouldKeepTargetCurrency", shouldKeepTargetCurrency)
                }
            } else if (fragmentClazz == CardNumberTransferFragment::class.java) {
                val data = ObjectStorage.map[intent.getStringExtra("paymentData")] as? BasePaymentData
                // Null unless the intent's payment data is card-number data, in which case its
                // targetId is passed on.
                val target = if (data is CardNumberPaymentData) data.targetId else null

                fragment.arguments = Bundle().apply {
                    putString("target", target)
                }
            }

            // Replaces rather than adds, so only one transfer fragment is in the container at a
            // time.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.frame_container, fragment)
                .commit()
        }
    }

    private fun onTransferKindChanged(kind: TransferKind) {
        showFragment(kind)
        supportActionBar?.title = activityTitle(kind)
    }

    override fun showTabs() {
        // The redesign keeps the tabs hidden even when a fragment asks to show them, while
        // hideTabs hides them unconditionally.
        if (!AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive) {
            findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
        }
    }

    override fun hideTabs() {
        findViewById<TabLayout>(R.id.tabs).visibility = View.GONE
    }

    /**
     * Also reports an error while the activity is exiting, letting fragments skip resume work.
     */
    override fun hasResumeError(): Boolean = hasResumeError || isExiting

    override fun getExtras(): Bundle? = intent.extras

    override fun hideTheKeyboard() {
        hideKeyboard()
    }

    override fun getDefaultSourceBlankId(): String? {
        return intent.getStringExtra("defaultSourceBlankId")
    }

    override fun picasso(): Picasso = picasso

    override fun appProperties(): AppProperties = appProperties

    override fun getTransferType(): PaymentHostActivity.TransferType {
        return PaymentHostActivity.TransferType.TO_SELF
    }

    override fun requestTopContainerFocus() {
        findViewById<CoordinatorLayout>(R.id.coordinatorLayout).requestFocus()
    }

    override fun getAddAnotherBankCardFlag(): Boolean {
        return intent.getBooleanExtra("addAnotherBankCard", false)
    }

    override fun nfcScanResult(): NfcScanResult? {
        return intent?.getParcelableExtra("nfcCardReadResult")
    }

    override fun showMe2MeQPSTransfer() {
        if (!AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive) {
            return
        }

        // The ordinal is a valid tab index because the ME2ME tab exists whenever the flag check
        // above passes and it is the last tab. Selecting it triggers the listener, which switches
        // to the ME2ME fragment.
        findViewById<TabLayout>(R.id.tabs)
            .getTabAt(TransferKind.ME2ME.ordinal)
            ?.select()
    }

    override fun showTransferByCardNumberTab() {
        // do nothing
    }

}
