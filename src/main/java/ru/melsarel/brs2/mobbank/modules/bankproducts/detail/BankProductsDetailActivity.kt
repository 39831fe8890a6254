/*
 * Shows the details of the user's bank products on one screen: a product selector at the top and a
 * tabbed ViewPager below it, whose pages depend on the product type. Injection and the presenter
 * are set up lazily in onResume, once a bank-user component exists. After that, selector choices
 * are debounced and passed to the presenter, which calls back into one of the show*Detail methods.
 * Those methods swap the pager adapter behind a fade-out and fade-in and choose which tab to open.
 * Actions started from the detail pages are launched through facades with one shared request code,
 * and payment data is handed over through ObjectStorage under a random key.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bank_products_detail.*

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.AccountDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.anotherbank.AnotherBankCardViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.CardDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.CreditDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.DepositDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.installment.InstallmentViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.LoyaltyProgramViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.VirtualCardDetailViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.wildberries.WildberriesViewPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.InstallmentFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent
import ru.melsarel.brs2.mobbank.modules.common.fragments.PleaseWaitFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Serves as the presenter's view, as host for the detail fragments and as host for installment
 * fragments; fragments reach presenter state only through the getters below, such as
 * selectedBankProduct.
 */
class BankProductsDetailActivity :
    BaseActivity(),
    BankProductsDetailView,
    BankProductsDetailFragmentHost,
    InstallmentFragmentHostActivity {

    /**
     * Injected in onResume rather than in onCreate, so it can still be uninitialized when a
     * lifecycle callback runs; every callback that touches it checks isInitialized first.
     */
    @Inject
    lateinit var presenter: BankProductsDetailPresenter

    @Inject
    lateinit var gson: Gson

    // Read as the kotlin-android-extensions plugin did from activity_bank_products_detail.xml; kept
    // here rather than in the layout's stand-in because BankProductSelector is not in stubs' reach.
    private val bankProductSelector: BankProductSelector get() = findViewById(R.id.bankProductSelector)
    /**
     * Kept so the previous listener can be removed when the adapter is replaced; otherwise
     * listeners bound to earlier adapters would keep firing on page changes.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Set after a favourite card change; it makes exit return a reload request to the caller even
     * when none was asked for.
     */
    private var invalidateBankProductsOnExit = false

    override fun isLoginRequired(): Boolean = true

    /**
     * One-page adapter holding only a PleaseWaitFragment; it is installed at creation and again
     * whenever showProgress runs.
     */
    private lateinit var pleaseWaitAdapter: FragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_products_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Информация"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        detailViewPager.offscreenPageLimit = 3
        // Gives the selector the shared-element transition name, so it can take part in a scene
        // transition with the launching screen.
        ViewCompat.setTransitionName(bankProductSelector, TransitionNames.DETAIL_TRANSITION)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        pleaseWaitAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(p0: Int) = PleaseWaitFragment()
            override fun getCount() = 1
        }
        detailViewPager.adapter = pleaseWaitAdapter
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when the base class recorded a resume error or the activity is already
        // exiting.
        if (!hasResumeError && !isExiting) {
            // When bankUserComponent is null, nothing is injected and the presenter stays
            // uninitialized.
            bankUserComponent?.let { component ->
                if (!::presenter.isInitialized) {
                    component.plusBankProductsActivityComponent().run {
                        inject(this@BankProductsDetailActivity)
                    }
                    presenter.onViewCreate(this)
                    initView()
                }
                // presenter.onResume is posted with a 250 ms delay on every resume, so it runs
                // after this onResume pass has returned.
                handler.postDelayed({
                    Timber.v("... call presenter.onResume()")
                    presenter.onResume()
                }, 250)
            }
        }
    }

    private fun initView() {
        // With the 500 ms debounce, rapid swiping reaches the presenter only once. For example,
        // selections at 0, 200 and 400 ms emit just the third, at about 900 ms. The subscription
        // is registered through addSubscription so the base class tracks it.
        bankProductSelector.selectedSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bankProduct ->
                Timber.d("... bank product selected:  ${bankProduct.productName}")
                // The toolbar title follows the selected product and replaces the initial title
                // set in onCreate.
                supportActionBar?.title = bankProduct.productName
                presenter.onBankProductSelected(bankProduct)
            }.apply(::addSubscription)
    }

    override fun onPause() {
        // The presenter is paused before the base class, and only if it was injected.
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
     * The item parameter is forced non-null, so a null item throws. The Up button runs the same
     * exit path as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back goes through exit, so the result sent to the caller matches the one from the Up button.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun hasResumeError(): Boolean {
        return hasResumeError
    }

    override fun isActivityExiting(): Boolean = isExiting

    override fun exit() {
        exit(reloadRequested = false)
    }

    /**
     * The result code is always RESULT_OK. The data intent carries "isReloadRequested" = true only
     * when a reload is requested or invalidateBankProductsOnExit is set; otherwise the data is
     * null.
     */
    override fun exit(reloadRequested: Boolean) {
        val intent: Intent? = if (reloadRequested || invalidateBankProductsOnExit) {
            Intent().apply {
                putExtra("isReloadRequested", true)
            }
        } else {
            null
        }
        if (::presenter.isInitialized) presenter.bankProductsInfo
        super.exit(Activity.RESULT_OK, intent)
    }

    /**
     * Installing the please-wait adapter drops the current product's pages, and the tabs stay
     * hidden until the next show call.
     */
    override fun showProgress() {
        bankProductSelector.showProgress()
        detailViewPager.adapter = pleaseWaitAdapter
        tabs.gone()
    }

    /**
     * Does not restore a product adapter; the show*Detail call that follows supplies one.
     */
    private fun hideProgress() {
        bankProductSelector.hideProgress()
        tabs.show()
    }

    /**
     * The dialog's single button runs onButtonPress, which lets callers decide what closing the
     * error does.
     */
    private fun showErrorDialog(error: Throwable, onButtonPress: () -> Unit): MaterialDialog {
        return MaterialDialog(this).show {
            title(text = "Ошибка")
            message(text = ErrorsHelper.buildErrorDescription(error))
            positiveButton(text = "Закрыть") { onButtonPress() }
        }
    }

    override fun showErrorAndExit(error: Throwable) {
        showErrorDialog(error) { exit() }
    }

    /**
     * The initial selection is chosen in order: the product the presenter already remembers, then
     * the product whose idBlank equals the "blankId" intent extra, then the first product. For
     * example, if blankId "A" is not in the list, bankProducts[0] is chosen. An empty list instead
     * shows an error, and closing it exits.
     */
    override fun showData(bankProductsInfo: BankProductsInfo) {
        val bankProducts = bankProductsInfo.bankProducts
        Timber.d("... showData, ${bankProducts.size} items")
        if (bankProducts.isEmpty()) {
            showErrorAndExit(IllegalArgumentException("Не загружено ни одного банковского продука"))
        } else {
            hideProgress()

            var selected = presenter.selectedBankProduct
            if (selected == null) {
                val blankId = intent.getStringExtra("blankId")
                selected = bankProducts.firstOrNull { it.idBlank == blankId } ?: bankProducts[0]
            }

            Timber.d("... ... selected: ${selected.productName}")
            // The selector gets the fragment manager and the pager id. Its selection then flows
            // back through selectedSubject to the presenter.
            bankProductSelector.setBankProducts(supportFragmentManager, R.id.detailViewPager, bankProducts, selected)
        }
    }

    /**
     * All show* methods follow the same path: they build the adapter for their product type and
     * hand it to initViewPagerAndTabs.
     */
    override fun showAccountDetail(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(AccountDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showCardDetail(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(CardDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showVirtualCardDetail(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(VirtualCardDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showCreditDetail(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(CreditDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showDepositDetail(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(DepositDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showRsCashbackInfo(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(RsCashbackDetailViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showLoyaltyProgramInfo(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(LoyaltyProgramViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showAnotherBankCardInfo(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(AnotherBankCardViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showInstallmentInfo(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(InstallmentViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    override fun showWildberriesInfo(bankProduct: BankProductInfo, keepCurrentTab: Boolean, defaultTab: Int) {
        initViewPagerAndTabs(WildberriesViewPagerAdapter(supportFragmentManager, bankProduct), keepCurrentTab, defaultTab)
    }

    /**
     * post defers the work until the content view's queue is processed. clearAnimation stops any
     * fade already running, so the new one starts from the current alpha. After a 150 ms fade to
     * transparent, the adapter is swapped while the content is invisible.
     */
    private fun initViewPagerAndTabs(adapter: BankProductDetailAdapter, keepCurrentTab: Boolean, defaultTab: Int) {
        content.post {
            content.clearAnimation()
            content.animate()
                .alpha(0.0f)
                .setDuration(150)
                .withEndAction {
                    this.showBankProductInfo(adapter, keepCurrentTab, defaultTab)
                }.start()
        }
    }

    private fun showBankProductInfo(adapter: BankProductDetailAdapter, keepCurrentTab: Boolean, defaultTab: Int) {
        // Read before the swap, because setting a new adapter moves the ViewPager back to its
        // first page; keepCurrentTab relies on this saved index.
        val currentTab = detailViewPager.currentItem
        try {
            detailViewPager.adapter = adapter
            // Rebuilds the tabs from the new adapter's page titles.
            tabs.setupWithViewPager(detailViewPager)

            this.pageChangeListener?.run {
                detailViewPager.removeOnPageChangeListener(this)
            }
            this.pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                // Each PageFragment in the adapter is notified: the page at the selected position
                // gets onSelected, and every other page gets onDeselected.
                override fun onPageSelected(position: Int) {
                    Timber.v("... ONPAGESELECTED $position")
                    for (i in 0 until adapter.count) {
                        val fragment = adapter.getItem(i)
                        if (i == position) {
                            if (fragment is PageFragment) {
                                Timber.v("*** CALL ON SELECTED (1)")
                                fragment.onSelected()
                            }
                        } else {
                            if (fragment is PageFragment) {
                                fragment.onDeselected()
                            }
                        }
                    }
                }
            }

            this.pageChangeListener?.run {
                detailViewPager.addOnPageChangeListener(this)
            }

            // Stored tab indexes are consumed once
            val storage = ObjectStorage.map
            val keepDepositTab = if ("keepDepositTab" in storage) {
                (storage["keepDepositTab"] as? Int).also {
                    (storage as MutableMap<String, Any>).remove("keepDepositTab")
                }
            } else {
                null
            }
            val keepCardTab = if ("keepCardTab" in storage) {
                (storage["keepCardTab"] as? Int).also {
                    (storage as MutableMap<String, Any>).remove("keepCardTab")
                }
            } else {
                null
            }

            // The open page is chosen by priority: a stored deposit tab, then a stored card tab,
            // then the previous index when keepCurrentTab is set, otherwise defaultTab. For
            // example, keepDepositTab = 2 with keepCurrentTab true and currentTab 0 opens page 2.
            // A stored value that is not an Int becomes null, but it is still removed, so the next
            // rule applies.
            detailViewPager.currentItem = when {
                keepDepositTab != null -> keepDepositTab
                keepCardTab != null -> keepCardTab
                keepCurrentTab -> currentTab
                else -> defaultTab
            }
            // Setting currentItem to the index it already holds fires no onPageSelected, so the
            // opened page is notified explicitly here.
            adapter.getItem(detailViewPager.currentItem).run {
                Timber.v("*** CALL ON SELECTED (2)")
                if (this is PageFragment) {
                    onSelected()
                }
            }

            // Fades the new pages in over 350 ms.
            content.animate()
                .alpha(1.0f)
                .setDuration(350)
                .start()
        } catch (error: Exception) {
            // Any failure during the swap is logged and not rethrown.
            Timber.e(error)
        }
    }

    /**
     * Any RESULT_OK from a launched screen finishes this one. For REQUEST_CODE_DETAIL_ACTION, exit
     * runs first, so the caller receives RESULT_OK, and the reload extra if it applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DETAIL_ACTION && resultCode == Activity.RESULT_OK) {
            exit()
        }
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun bankUserComponent(): BankUserComponent? {
        return bankUserComponent
    }

    /**
     * Reading the lateinit presenter before injection throws; the exception is logged and null is
     * returned, so fragments can call this at any time.
     */
    override fun selectedBankProduct(): BankProductInfo? {
        return try {
            presenter.selectedBankProduct
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Uses the same guard as selectedBankProduct and falls back to ProductPermissions.NULL, so
     * callers always get a non-null value.
     */
    override fun selectedBankProductPermissions(): ProductPermissions {
        return try {
            presenter.selectedBankProductPermissions
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: ProductPermissions.NULL
    }

    override fun showAccountCredentials(bankProductInfo: BankProductInfo, accountCredentials: AccountCredentials) {
        BankProductsFacade.showAccountCredentials(this, bankProductInfo, accountCredentials)
    }

    /**
     * Launches nothing when no product is selected. Launches using REQUEST_CODE_DETAIL_ACTION
     * close this screen on an OK result through onActivityResult.
     */
    override fun blockCard() {
        selectedBankProduct()?.let { bankProductInfo ->
            BankProductsFacade.blockCard(this, bankProductInfo, REQUEST_CODE_DETAIL_ACTION,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
        }
    }

    /**
     * Uses the idBlank passed in rather than the selected product, and passes no transition
     * options.
     */
    override fun reissueCard(idBlank: String) {
        BankProductsFacade.reissueCard(this, REQUEST_CODE_DETAIL_ACTION, null, idBlank)
    }

    /**
     * The limit info comes from the caller, and the product comes from the current selection; with
     * no selection, nothing is launched.
     */
    override fun increaseCardCreditLimit(info: CardAvailLimit) {
        selectedBankProduct()?.let { bankProductInfo ->
            BankProductsFacade.increaseCardCreditLimit(this, bankProductInfo, info, REQUEST_CODE_DETAIL_ACTION,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
        }
    }

    override fun joinRsCashbackPromotion(blankId: String, promotion: Promotion) {
        BankProductsFacade.joinRsCashbackPromotion(this, blankId, promotion,
            android.app.Activity.RESULT_OK,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
    }

    /**
     * Snackbars are anchored to detailRoot.
     */
    override fun showSnackbar(message: String, action: Action?) {
        super.showSnackbar(detailRoot, message, action)
    }

    /**
     * Launches only when the selected product has a loyaltyIdBlank.
     */
    override fun joinCurrentLoyaltyProgram() {
        val bankProduct = selectedBankProduct() ?: return
        bankProduct.loyaltyIdBlank?.let { loyaltyIdBlank ->
            BankProductsFacade.joinLoyaltyProgram(this,
                loyaltyIdBlank, REQUEST_CODE_DETAIL_ACTION,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
        }
    }

    /**
     * Returns silently when there is no selection, no loyalty id or no idBlank. A missing loyalty
     * name becomes an empty string.
     */
    override fun showLoyaltyProgramPromotions() {
        val program = selectedBankProduct() ?: return
        val programId = program.loyaltyIdBlank ?: return
        val accountId = selectedBankProduct()?.idBlank ?: return
        BankProductsFacade.showLoyaltyPromotionActivity(this,
            selectedBankProduct()?.loyaltyName ?: "",
            accountId, programId,
            REQUEST_CODE_DETAIL_ACTION,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
    }

    /**
     * Branches are tried in order. Me2me wins whenever its feature flag is active, whatever the
     * source and target. Next comes a non-null source, then a non-null target; with both null,
     * nothing happens. Each branch stores a payment-data object in ObjectStorage under a fresh
     * UUID key and passes only that key to the launched screen.
     */
    override fun transfer(
        source: BankProductInfo?,
        target: BankProductInfo?,
        allowCardTransfer: Boolean,
        isLoanRepayment: Boolean,
        isMe2Me: Boolean,
        amount: Long?
    ) {
        val key = UUID.randomUUID().toString()
        // Built without shared elements, and reused by every branch.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        when {
            isMe2Me && AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive -> {
                val data = AccountToAccountPaymentData()
                data.targetId = target?.idBlank
                data.sourceId = source?.idBlank
                ObjectStorage.put(key, data)
                PaymentsFacade.transferToSelf(this, REQUEST_CODE_DETAIL_ACTION,
                    options, key, kind = TransferToSelfActivity.TransferKind.ME2ME)
            }
            source != null -> when {
                // With an another-bank card as the source: for a loan repayment, LoanRepaymentData
                // is stored and the loan-repayment transfer opens; otherwise,
                // CardNumberPaymentData is stored and the transfer from another bank's card opens.
                source.ist(BankProductType.ANOTHER_BANK_CARD) -> {
                    val data: BasePaymentData = if (isLoanRepayment) {
                        LoanRepaymentData().apply { sourceId = source.idBlank }
                    } else {
                        CardNumberPaymentData().apply { sourceId = source.idBlank }
                    }
                    // The amount is copied only when given; otherwise the data object keeps its
                    // own default.
                    if (amount != null) data.amount = amount
                    ObjectStorage.put(key, data)
                    if (isLoanRepayment) {
                        PaymentsFacade.transferToSelf(this,
                            REQUEST_CODE_DETAIL_ACTION, options, key,
                            kind = TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
                    } else {
                        PaymentsFacade.transferFromAnotherBankCard(this,
                            REQUEST_CODE_DETAIL_ACTION, options, key)
                    }
                }
                else -> transferToSelf(source, target, key, options)
            }
            target != null -> when {
                // A card target is handled here only when allowCardTransfer is true. Otherwise the
                // credit check runs next, then the generic account-to-account transfer. For
                // example, amount 5000 to a card stores CardNumberPaymentData with targetCard,
                // targetId and amount 5000.
                target.ist(BankProductType.CARD) && allowCardTransfer -> {
                    val data = CardNumberPaymentData()
                    data.targetCard = target
                    data.targetId = target.idBlank
                    if (amount != null) data.amount = amount
                    ObjectStorage.put(key, data)
                    PaymentsFacade.transferFromAnotherBankCard(this, REQUEST_CODE_DETAIL_ACTION, options, key)
                }
                // A credit target always opens loan repayment, with the whole product stored as
                // the target.
                target.ist(BankProductType.CREDIT) -> {
                    val data = LoanRepaymentData().apply { this.target = target }
                    if (amount != null) data.amount = amount
                    ObjectStorage.put(key, data)
                    PaymentsFacade.transferToSelf(this, REQUEST_CODE_DETAIL_ACTION, options, key,
                        kind = TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
                }
                else -> transferToSelf(source, target, key, options)
            }
        }
    }

    /**
     * Generic account-to-account transfer; either id may be null when only one side is known.
     */
    private fun transferToSelf(
        source: BankProductInfo?, target: BankProductInfo?,
        key: String, options: Bundle?
    ) {
        val data = AccountToAccountPaymentData()
        data.targetId = target?.idBlank
        data.sourceId = source?.idBlank
        ObjectStorage.put(key, data)
        PaymentsFacade.transferToSelf(this, REQUEST_CODE_DETAIL_ACTION, options, key)
    }

    /**
     * Deletion runs only when the positive button is pressed; cancelling does nothing.
     */
    override fun deleteAnotherBankCard(bankProductInfo: BankProductInfo) {
        MaterialDialog(this).show {
            message(text = "Удалить карту ${bankProductInfo.productName}?")
            negativeButton(text = "Отменить")
            positiveButton(text = "Удалить") { doDeleteAnotherBankCard(bankProductInfo) }
        }
    }

    private fun doDeleteAnotherBankCard(bankProductInfo: BankProductInfo) {
        // A null idBlank is passed on as an empty string.
        BankProductsFacade.deleteAnotherBankCard(this, bankProductInfo.idBlank ?: "",
            REQUEST_CODE_DETAIL_ACTION,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle())
    }

    override fun picasso(): Picasso {
        return picasso
    }

    override fun appProperties(): AppProperties {
        return appProperties
    }

    /**
     * Marks the list for reload on exit, lets the presenter apply the change, then pushes the
     * presenter's product list into the selector. The presenter must already be injected.
     */
    override fun onFavoriteCardChanged(idBlank: String) {
        invalidateBankProductsOnExit = true
        presenter.onFavoriteCardChanged(idBlank)
        bankProductSelector.updateBankProducts(presenter.bankProductsInfo.bankProducts)
    }

    override fun updateBankProducts(bankProducts: List<BankProductInfo>) {
        bankProductSelector.updateBankProducts(bankProducts)
    }

    override fun installmentComponent(): InstallmentComponent {
        return brsApplication.installmentComponent
    }

    /**
     * Returns null when nothing is selected, an empty string for installment products, and the
     * product's idBlank otherwise.
     */
    override fun getIdBlank(): String? {
        return selectedBankProduct()?.let { bankProduct ->
            if (bankProduct.ist(BankProductType.INSTALLMENT)) "" else bankProduct.idBlank
        }
    }

    /**
     * Comes straight from the "defaultTab" intent extra and is null when that extra is absent.
     */
    override fun getDefaultTab(): String? {
        return intent.getStringExtra("defaultTab")
    }

    companion object {
        /**
         * One request code shared by every action launched from this screen, which lets
         * onActivityResult treat them all alike.
         */
        private const val REQUEST_CODE_DETAIL_ACTION = 100
    }

}
