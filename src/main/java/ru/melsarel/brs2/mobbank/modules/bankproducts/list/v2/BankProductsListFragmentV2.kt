/*
 * Shows the signed-in home list of bank products grouped by type, split into visible and hidden
 * sections, with offer blanks, info messages, stories and promo banners around it. The first
 * onResume injects the two presenters and attaches this fragment as their view; the list presenter
 * then drives showProgress, showData and showError, while the banners presenter drives the
 * message, story and banner views. showData builds group views on the io scheduler, lays them out
 * on the main thread and only then asks for info messages, stories and second-area banners. Moving
 * a product between sections relies on visibleProductsMap and hiddenProductsMap holding a pair of
 * group views per content type, and reports the merged order back to the presenter. Child screens
 * are started with request codes that onActivityResult matches to decide when to refresh.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.customListAdapter

import kotlinx.android.synthetic.main.bank_products_list_fragment_v2.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessage
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessageType
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondAreaAction
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.storries.Story
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.components.banners.SecondAreaBannersView
import ru.melsarel.brs2.mobbank.modules.stories.gallery.StoriesListView
import ru.melsarel.brs2.mobbank.components.banners.InfoMessagesView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.banners.InfoMessagesListener
import ru.melsarel.brs2.mobbank.components.banners.SecondAreaBannersListener
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.BankProductsListView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.InfoBannersPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.InfoBannersView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview.CardExpiringCallbacks
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview.CardFavoriteCallbacks
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductListContentType
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductsListViewData
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview.BankProductsGroupListenerV2
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview.BankProductsGroupViewV2
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductRemainsTextHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.OfferBlankCardViewBuilder
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateFragmentHost
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle
import ru.melsarel.brs2.mobbank.modules.stories.gallery.StoriesListener
import ru.melsarel.brs2.mobbank.modules.stories.viewstory.StoryActivity

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import java.util.UUID

/**
 * Fragment that acts as the view for BankProductsListPresenterV2 and InfoBannersPresenter, and as
 * the listener for product groups, banners, messages and stories shown inside it.
 */
class BankProductsListFragmentV2 : BaseFragment(),
    InfoMessagesListener,
    SecondAreaBannersListener,
    BankProductsListView,
    InfoBannersView,
    CardExpiringCallbacks,
    CardFavoriteCallbacks,
    BankProductsGroupListenerV2,
    IPrivateHomeFragment,
    StoriesListener {
    // Read as the kotlin-android-extensions plugin did from bank_products_list_fragment_v2.xml; kept
    // here because these component types cannot be named in the layout's stand-in under stubs/.
    private val infoMessagesView: InfoMessagesView get() = requireView().findViewById(R.id.infoMessagesView)
    /**
     * Each read calls findViewById again, and requireView() throws IllegalStateException when
     * there is no view, so these properties are usable only between onCreateView and
     * onDestroyView.
     */
    private val storiesListView: StoriesListView get() = requireView().findViewById(R.id.storiesListView)
    private val secondAreaBannersView: SecondAreaBannersView get() = requireView().findViewById(R.id.secondAreaBannersView)

    companion object {
        // Kept in the companion, so every instance of this fragment reads the same flag; this
        // class only reads it and resets it to false.
        var isReloadOnResumeRequested: Boolean = false
    }
    /**
     * Logger tagged for this list; used for trace output from the show, build and visibility
     * steps.
     */
    private val logger = Logger(5, "BANKPRODUCTS_PR_LIST")
    /**
     * Filled by inject() in onResume; callbacks that can arrive before that check
     * ::presenter.isInitialized or catch UninitializedPropertyAccessException.
     */
    lateinit var presenter: BankProductsListPresenterV2
    /**
     * Injected together with presenter; the same guards apply to every callback that touches it.
     */
    lateinit var infoBannersPresenter: InfoBannersPresenter

    /**
     * Assigned in onAttach by a cast, so a host activity that does not implement
     * PrivateFragmentHost fails there with ClassCastException.
     */
    private lateinit var hostActivity: PrivateFragmentHost

    /**
     * Makes injection and presenter attachment happen once per fragment instance, even though
     * onResume runs many times.
     */
    private var isInitialized = false
    /**
     * Chooses the loading indicator in showProgress: false gives the full progress panel, true
     * only the pull-to-refresh spinner; set true after the first successful show and reset by
     * forceFullScreenProgressPanel.
     */
    private var dataWasLoaded = false
    /**
     * Title restored by showError; showData replaces it with a total-remains title.
     */
    private val DEFAULT_SCREEN_TITLE = ScreenTitle.Text("Мой банк")
    override var screenTitle: ScreenTitle = DEFAULT_SCREEN_TITLE
    /**
     * Required by IPrivateHomeFragment; this class never changes it from 0.
     */
    override var scrollingDirection: Int = 0

    /**
     * Content type to group view for the visible section, replaced on each build;
     * changeBankProductVisibility looks up the same key here and in hiddenProductsMap.
     */
    private var visibleProductsMap: Map<BankProductListContentType, BankProductsGroupViewV2> = emptyMap()
    /**
     * Hidden-section counterpart of visibleProductsMap, rebuilt in the same pass.
     */
    private var hiddenProductsMap: Map<BankProductListContentType, BankProductsGroupViewV2> = emptyMap()

    /**
     * Product currently being dragged as a transfer source; null when no drag is active.
     */
    private var bankProductInDrag: BankProductInfo? = null

    /**
     * Whether the hidden section is expanded; it is not reset when the list is rebuilt, so the
     * user's choice persists across refreshes.
     */
    private var isHiddenPanelExpanded: Boolean = false

    /**
     * Lazy because it needs requireContext(); its first use happens inside doCreateBlankView on
     * the io scheduler.
     */
    private val offerBlankViewBuilder by lazy { OfferBlankCardViewBuilder(requireContext()) }
    /**
     * Pending build of product views; replaced by each showData and cancelled in onDestroyView.
     */
    private var showBankProductViewsSubscription: Subscription? = null
    /**
     * Stored in onViewCreated and cleared to null once the presenters are attached in onResume.
     */
    private var savedInstanceState: Bundle? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bank_products_list_fragment_v2, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured here so lifecycle callbacks and presenter callbacks can reach the host without
        // repeated casts.
        hostActivity = activity as PrivateFragmentHost
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState

        // Pull-to-refresh goes through doRefresh, which delays the presenter call.
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener {
            doRefresh()
        }

        // Opens all offers with request code 100, which has no branch of its own in
        // onActivityResult, so only the isReloadRequested extra can trigger a reload on return.
        buttonShowOffers.onClick {
            BankInfoFacade.showBankProductOffers(
                intentStarter = this@BankProductsListFragmentV2,
                requestCode = 100,
                bundle = null,
                params = ShowOffersParams(
                    fromOpen = false,
                    offerType = BankProductOfferType.ALL
                )
            )
        }

        // Request code 102 is handled in onActivityResult, where a RESULT_OK triggers a refresh
        // because a card may have been added.
        buttonAddAnotherCard.onClick {
            BankProductsFacade.addAnotherBankCard(
                intentStarter = this@BankProductsListFragmentV2,
                requestCode = 102,
                options = null
            )
        }

        // Starts hidden; updateHiddenBankProductsView shows it only after a build finds hidden
        // products.
        hiddenBankProductsPanel.gone()
    }

    override fun onResume() {
        super.onResume()

        // Both early returns skip injection and presenter onResume, which is why onPause and
        // onDestroyView check isInitialized before calling the presenters.
        if (hostActivity.hasResumeError()) {
            return
        }

        if (hostActivity.isActivityExiting()) {
            return
        }

        // Without a bank user component the fragment resumes with no presenters at all.
        val bankUserComponent = requireActivity().brsMobileApplication().bankUserComponent ?: return
        // Injection repeats if either lateinit is still missing, even when isInitialized is
        // already true.
        if (!isInitialized || !::presenter.isInitialized || !::infoBannersPresenter.isInitialized) {
            bankUserComponent.plusBankProductsActivityComponent().inject(this)

            // Listeners are wired before the presenters attach, so messages or stories pushed
            // during onViewCreate already have a receiver.
            infoMessagesView.listener = this
            storiesListView.listener = this
            // The view must be attached before presenter.onResume below, which can start loading
            // and call back into showProgress or showData.
            presenter.onViewCreate(this)
            infoBannersPresenter.onViewCreate(this)
            savedInstanceState = null

            isInitialized = true
        }

        presenter.onResume()
        infoBannersPresenter.onResume()

        // Checked on every resume; the dialog buttons tell the presenter whether to stop asking or
        // ask again later.
        if (presenter.shouldShowRateUs()) {
            showRateUsDialog()
        }
    }

    override fun onPause() {
        // Presenters may be missing if onResume returned early, so each call is guarded.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }

        if(::infoBannersPresenter.isInitialized) {
            infoBannersPresenter.onPause()
        }

        super.onPause()
    }

    override fun onDestroyView() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }

        if(::infoBannersPresenter.isInitialized) {
            infoBannersPresenter.onViewDestroy()
        }
        // Cancels a build still in progress so its callback cannot touch views that are being
        // destroyed.
        showBankProductViewsSubscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Waits 150 ms on the handler before asking the presenter to refresh.
     */
    private fun doRefresh() =
        handler.postDelayed({
            presenter.onRefresh()
        }, 150)

    /**
     * Called by the presenter when loading starts; hides any error, pins the toolbar open and
     * scrolls to the top.
     */
    override fun showProgress() {

        errorPanel.gone()

        hostActivity.expandControls()
        hostActivity.disableToolbarScroll()

        // If the user already pulled to refresh, the spinner is running and no other indicator is
        // added.
        if (!swipeRefresh.isRefreshing) {
            if (dataWasLoaded) {
                // Если уже есть какое то содержимое, то крутиться только кружочек
                swipeRefresh.isRefreshing = true
            } else {
                // Если это первая загрузка данных, то показываем полную прогресс-панель
                progressPanel.fadeIn()
            }
        }

        scrollView.scrollTo(0, 0)
    }

    private fun hideProgress() {
        swipeRefresh.isRefreshing = false
        progressPanel.gone()
    }

    /**
     * Replaces the data panel with the error panel and restores the default title.
     */
    override fun showError(error: Throwable) {
        hostActivity.expandControls()
        hostActivity.disableToolbarScroll()

        updateScreenTitle(DEFAULT_SCREEN_TITLE)
        hideProgress()
        dataPanel.gone()
        errorPanel.fadeIn()
        // The debug flag is passed so the description can differ between debug and release builds.
        errorMessage.text = ErrorsHelper.buildErrorDescription(error, presenter.appProperties.IS_DEBUG)
    }

    /**
     * Builds group and blank views away from the main thread, then lays them out and finishes the
     * show on the main thread.
     */
    override fun showData(bankProductsListViewData: BankProductsListViewData) {
        logger.d("... showData")

        // Drops a previous build so an older result cannot overwrite newer data.
        showBankProductViewsSubscription?.unsubscribe()
        // Single.just emits the data once; the map runs doCreateBankProductViewsV2 on
        // Schedulers.io() and the subscriber runs on the main thread.
        showBankProductViewsSubscription = Single.just(bankProductsListViewData)
            .map { doCreateBankProductViewsV2(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bankProductViewsV2 ->
                    doShowBankProductViewsV2(bankProductViewsV2)
                    // The completion step runs after views are in place, because it scrolls,
                    // reveals dataPanel and starts the banner loads.
                    onBankProductsShowCompleted()

                    // Обновляем заголовок
                    updateScreenTitle(
                        ScreenTitle.TotalRemains(bankProductsListViewData.totalRemains, "Мой банк")
                    )
                },
                { error ->
                    logger.e(error)
                    // A failure while building views is reported the same way as a load failure.
                    showError(error)
                }
            )
    }

    /**
     * Switches from loading to content: toolbar scrolling on, error and progress hidden, data
     * panel faded in.
     */
    private fun onBankProductsShowCompleted() {
        logger.d("onBankProductsShowCompleted")

        // Posted so the scroll happens after the new children are laid out; an exception there is
        // logged rather than thrown.
        scrollView.post {
            try {
                scrollView.scrollTo(0, 0)
            } catch (e: Exception) {
                logger.e(e, "Отображение списка банк. продуктов")
            }
        }

        hostActivity.enableToolbarScroll()
        errorPanel.gone()
        hideProgress()
        dataPanel.fadeIn()

        // From now on showProgress uses only the spinner.
        dataWasLoaded = true

        // Messages, stories and banners load only after products are shown, and only if the
        // banners presenter was injected.
        if(::infoBannersPresenter.isInitialized) {
            infoBannersPresenter.loadAndShowInfoMessages()
            infoBannersPresenter.loadAndShowStories()
            infoBannersPresenter.loadAndShowSecondAreaBanners()
        }
    }

    // Создает представление для группы продуктов ОДНОГО типа
    private fun createDataPanel(
        contentType: BankProductListContentType,
        products: List<BankProductInfo>,
        listPermissions: ProductPermissionsList
    ): BankProductsGroupViewV2 {

        // sortedWith is stable, so products with equal itemOrder keep their input order; itemOrder
        // 3, 1, 2 gives 1, 2, 3.
        val sortedProducts = products.sortedWith(compareBy { it.itemOrder })

        // The group view is created against scrollView and dataPanel and reports events back to
        // this fragment as its listener.
        return BankProductsGroupViewV2.create(
            requireActivity(),
            scrollView,
            dataPanel,
            this
        )
            .apply {
                showBankProducts(
                    contentType,
                    sortedProducts,
                    listPermissions,
                    presenter.appProperties,
                    presenter.currentUserParamsStorage
                )
            }
    }

    /**
     * Depth-first search for views whose tag is a BankProductInfo that passes ist(INSTALLMENT); a
     * match is added and its subtree is not searched further.
     */
    private fun findInstallmentCardView(view: View, result: ArrayList<View>) {
        if (view !is ViewGroup) return

        val bankProductInfo = view.tag as? BankProductInfo
        if (bankProductInfo != null && bankProductInfo.ist(BankProductType.INSTALLMENT)) {
            result.add(view)
        } else {
            // Non-matching ViewGroups are searched recursively; plain Views end the branch through
            // the check at the top.
            view.children().filterIsInstance<ViewGroup>().forEach { findInstallmentCardView(it, result) }
        }
    }

    /**
     * Searches only visibleBankProductsContainer, so an installment card in the hidden section is
     * never updated by the methods below.
     */
    private fun getInstallmentCardView(): View? {
        val result = ArrayList<View>()
        findInstallmentCardView(visibleBankProductsContainer, result)

        logger.v("IS installment cardView found: " + result.isNotEmpty())

        // With several matches, the first in depth-first order is used.
        return result.firstOrNull()
    }

    private fun getInstallmentCardAmountTextView(): TextView? {
        val installmentCardView = getInstallmentCardView() ?: return null
        // Returns null if that card has no txtRemains view or it is not a TextView, so the callers
        // below do nothing.
        return installmentCardView.findViewById(R.id.txtRemains) as? TextView
    }

    /**
     * The three installment callbacks update the remains text of that card if present; they are
     * silently ignored before the list has been shown.
     */
    override fun showInstallmentCountLoading() {
        logger.d("... showInstallmentCountLoading")
        getInstallmentCardAmountTextView()?.text = "Данные загружаются..."
    }

    override fun showInstallmentCount(count: Int) {
        logger.d("... showInstallmentCount: $count")
        val textRemain = BankProductRemainsTextHelper.createInstallmentRemainsText(count)
        getInstallmentCardAmountTextView()?.text = textRemain
    }

    override fun showInstallmentCountError() {
        logger.d("... showInstallmentCountError")
        // On error the remains text is cleared rather than left showing the loading text.
        getInstallmentCardAmountTextView()?.text = ""
    }

    /**
     * Keeps the title in this fragment and pushes it to the host so both stay in sync.
     */
    private fun updateScreenTitle(screenTitle: ScreenTitle) {
        this.screenTitle = screenTitle

        hostActivity.updateScreenTitle(screenTitle)
    }

    /**
     * Opens details with request code 104 and a transition bundle built from an empty
     * shared-element set.
     */
    override fun onBankProductSelected(bankProduct: BankProductViewDataItem, cardView: View) {
        if (swipeRefresh.isRefreshing) return // Не разрешаем обрабатывать нажатие только во время PULL-refresh`а,
        // другие индикаторы загрузки не считаются

        val sharedElements = emptySharedElements()
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *sharedElements
        ).toBundle()

        BankProductsFacade.showDetailView(
            this,
            bankProduct.bankProductInfo,
            104,
            bundle
        )
    }

    /**
     * Overload used by the expiring-card callback; same refresh guard and request code, but with
     * no transition bundle.
     */
    private fun onBankProductSelected(it: BankProductInfo) {
        if (swipeRefresh.isRefreshing) return // Не разрешаем обрабатывать нажатие только во время PULL-refresh`а,
        // другие индикаторы загрузки не считаются

        BankProductsFacade.showDetailView(
            this,
            it,
            104,
            null
        )
    }

    /**
     * Prefills a transfer to the tapped product; the payment data goes into ObjectStorage under a
     * random UUID and only that key is passed to the payment screen.
     */
    override fun onTransferSelected(bankProductInfo: BankProductInfo) {
        val session = UUID.randomUUID().toString()

        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity()
        ).toBundle()

        // A credit target becomes a loan repayment, anything else a transfer between accounts.
        val isCreditTransfer = bankProductInfo.ist(BankProductType.CREDIT)

        val paymentData: BasePaymentData
        if (isCreditTransfer) {
            paymentData = LoanRepaymentData().apply {
                target = bankProductInfo
                // The amount is the credit's paymentWithBalance, or 0 when any part of that chain
                // is null.
                amount = bankProductInfo.creditInfo?.getInfoBar()?.paymentWithBalance ?: 0
            }

        } else {
            paymentData = AccountToAccountPaymentData().apply {
                target = bankProductInfo
            }
        }

        val transferKind = if (isCreditTransfer) {
            TransferToSelfActivity.TransferKind.LOAN_REPAYMENT
        } else {
            TransferToSelfActivity.TransferKind.BETWEEN_ACCOUNTS
        }

        // Storage happens before the screen is started, so the data is already present when the
        // session key is handed over.
        ObjectStorage.put(session, paymentData)
        PaymentsFacade.transferToSelf(
            this,
            103,
            bundle,
            session,
            kind = transferKind
        )
    }

    /**
     * Set to a product when a drag starts and to null when it ends; the toast appears only at the
     * start.
     */
    override fun setProductInDrag(product: BankProductInfo?) {
        bankProductInDrag = product

        if (product != null) {
            Toast.makeText(activity, "Перетяните на другой счёт для перевода", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getProductInDrag(): BankProductInfo? {
        return bankProductInDrag
    }

    override fun onTransferInvalidTarget() {
        Toast.makeText(activity, "Этот счёт недоступен для перевода", Toast.LENGTH_SHORT).show()
    }

    /**
     * Transfer from a dragged source onto a target: loan repayment keeps both BankProductInfo
     * objects, while an account transfer keeps only their idBlank values.
     */
    override fun onTransferToSelfSelected(source: BankProductInfo, target: BankProductInfo) {
        val isCreditTransfer = target.ist(BankProductType.CREDIT)

        val session = UUID.randomUUID().toString()

        val paymentData: BasePaymentData
        if (isCreditTransfer) {
            paymentData = LoanRepaymentData().apply {
                this.source = source
                this.target = target
                this.amount = target.creditInfo?.getInfoBar()?.paymentWithBalance ?: 0
            }

        } else {
            paymentData = AccountToAccountPaymentData().apply {
                this.sourceId = source.idBlank
                this.targetId = target.idBlank
            }
        }

        ObjectStorage.put(session, paymentData)

        // The kind is chosen by productType equality here, whereas the payment data above is
        // chosen by ist(CREDIT).
        val transferKind = when (target.productType) {
            BankProductType.CREDIT -> TransferToSelfActivity.TransferKind.LOAN_REPAYMENT
            else -> TransferToSelfActivity.TransferKind.BETWEEN_ACCOUNTS
        }

        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity()
        ).toBundle()

        PaymentsFacade.transferToSelf(
            this,
            103,
            bundle,
            session,
            kind = transferKind
        )
    }

    override fun onShowAccountDetailsSelected(bankProductInfo: BankProductInfo) {
        BankProductsFacade.showAccountCredentials(this, bankProductInfo)
    }

    override fun onShowPaymentGraphSelected(bankProductInfo: BankProductInfo) {
        // Opens the payment schedule with request code -1, so no branch in onActivityResult
        // matches it.
        BankProductsFacade.showCreditPayments(this, -1, null, bankProductInfo, null)
    }

    override fun onAnotherBankCardTransferToCard(bankProductInfo: BankProductInfo) {

        val session = UUID.randomUUID().toString()
        // Stores only the source idBlank under a new session key; the card-number screen receives
        // just that key.
        ObjectStorage.put(session, CardNumberPaymentData().also { it.sourceId = bankProductInfo.idBlank })

        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity()
        ).toBundle()

        PaymentsFacade.transferFromAnotherBankCard(
            this,
            103,
            bundle,
            session
        )
    }

    /**
     * Deletion asks for confirmation first; only the positive button continues to
     * doDeleteAnotherBankCard.
     */
    override fun onAnotherBankCardDeleteSelected(bankProductInfo: BankProductInfo) {
        MaterialDialog(requireContext()).show {
            message(text = "Удалить карту ${bankProductInfo.productName}?")
            negativeButton(text = "Отменить")
            positiveButton(text = "Удалить") {
                doDeleteAnotherBankCard(bankProductInfo)
            }
        }
    }

    private fun doDeleteAnotherBankCard(bankProductInfo: BankProductInfo) {
        val sharedElements = emptySharedElements()
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *sharedElements
        ).toBundle()

        // A null idBlank is sent as an empty string; request code 103 refreshes the list on
        // RESULT_OK.
        BankProductsFacade.deleteAnotherBankCard(
            this,
            idBlank = bankProductInfo.idBlank ?: "",
            103,
            bundle
        )
    }

    override fun selectFavouriteCard(info: BankProductInfo?) {
        val sharedElements = emptySharedElements()
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *sharedElements
        ).toBundle()

        // A null product or idBlank is sent as an empty string.
        BankProductsFacade.setFavoriteCard(
            this,
            103,
            bundle,
            info?.idBlank ?: "",
            isFromDetail = false,
            showActive = false
        )
    }


    // *****************************************************
    // *** Диалоги
    // *****************************************************

    // Диалог просьбы оценить приложение
    private fun showRateUsDialog(): MaterialDialog {
        // The OK and decline buttons both call stopRateUs, while later and cancelling call
        // resetRateUs, so only those two cases can ask again.
        return MaterialDialog(requireActivity()).show {
            message(text = "Если Вам нравится наше приложение, пожалуйста, оцените его и оставьте отзыв в Google Play")
            positiveButton(text = "ОК") {
                presenter.stopRateUs()
                showAppInGooglePlay()
            }
            negativeButton(text = "Отказаться") {
                presenter.stopRateUs()
            }
            neutralButton(text = "Позже") {
                presenter.resetRateUs()
            }
            onCancel {
                presenter.resetRateUs()
            }
        }
    }

    // Показать приложение в Google Play
    private fun showAppInGooglePlay() {
        // Tries the market: scheme first; if starting that intent throws, for example when no app
        // handles it, the Play Store web page is opened instead.
        try {
            val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(goToMarket)
        } catch (e: Exception) {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(goToMarket)
        }
    }

    // *************************************************
    // *** Истории

    override fun showStories(stories: List<Story>) {
        // Passes the stories straight to the gallery view, whose listener was set in onResume.
        storiesListView.setData(stories)
    }

    /**
     * Logs the selection for analytics, then opens the story viewer with the whole list and
     * request code 107, which reloads stories on return.
     */
    override fun onStorySelected(stories: List<Story>, story: Story) {
        logger.d("onStorySelected ${story.id}")
        analyticsHelper.logSelectStory(story.id, story.code)
        val sharedElements = emptySharedElements()
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *sharedElements
        ).toBundle()
        StoryActivity.start(
            this,
            107,
            bundle,
            stories,
            story
        )
    }

    // *************************************************
    // *** Баннеры второй области

    override fun showSecondAreaBanners(banners: List<PromoBannerSecondArea>) {
        // The listener is set on every call, so banners shown before first injection still report
        // taps and closes.
        secondAreaBannersView.listener = this
        secondAreaBannersView.setBanners(banners)
    }

    override fun onBannerSelected(banner: PromoBannerSecondArea) {
        // Copies the actions, with null treated as empty, so sorting does not change the banner's
        // own list.
        val sortedActions = ArrayList<PromoBannerSecondAreaAction>(banner.actions ?: listOf())
        sortedActions.sortBy { it.orderNumber }
        // No actions does nothing, one action follows its deeplink, more open a bottom sheet;
        // orderNumbers 2 and 1 are listed as 1 then 2.
        when (sortedActions.size) {
            0 -> doNothing()

            1 -> {
                // Posted to the handler, so the deeplink is handled after the current click event
                // completes.
                handler.post {
                    val action = sortedActions[0]
                    handleAppLink(action.deeplink)
                }
            }

            else -> {
                // Несколько действий - предлагаем выбрать в нижнем диалоге
                MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    // The adapter gets both the dialog and this fragment, so a chosen action can
                    // be handled here.
                    cornerRadius(8f)

                    customListAdapter(BannerActionsAdapter(this, this@BankProductsListFragmentV2, sortedActions))
                }
            }
        }
    }

    override fun onBannerClosed(banner: PromoBannerSecondArea) {
        // A banner with no id is reported with an empty string.
        val bannerId = banner.id ?: ""
        infoBannersPresenter.onSecondAreaBannerClosed(bannerId)
    }

    /**
     * Three private paths open screens here and return; any other path, or an exception while
     * parsing the link, falls through to the app-wide link handler.
     */
    fun handleAppLink(link: String?) {
        if (link == null) return
        try {
            val queryLinkInfo = QueryLinkInfo.create(link, QueryOrigin.PRIVATE)
            when (queryLinkInfo.uri.path) {
                "/private/targetedOfferDetail" -> {
                    // getQueryParameter returns null when id is absent, so the extra can be null.
                    val offerId = queryLinkInfo.uri.getQueryParameter("id")
                    val intent = Intent(context(), OfferTargetedDetailsActivity::class.java)
                    intent.putExtra("offerId", offerId)
                    startActivityForResult(intent, 105)
                    return
                }
                "/private/targetedOfferRefuse" -> {
                    val offerId = queryLinkInfo.uri.getQueryParameter("id")
                    val intent = Intent(context(), OfferRejectActivity::class.java)
                    intent.putExtra("offerId", offerId)
                    startActivityForResult(intent, 105)
                    return
                }
                "/private/investOffer" -> {
                    // For example a link with path /private/investOffer opens the investment
                    // offers with request code 108, which refreshes on RESULT_OK.
                    BankInfoFacade.showInvestmentOffers(this, 108, null)
                    return
                }
            }
        } catch (e: Exception) {
            // After logging, control continues to the generic handler below.
            Timber.e(e)
        }
        appComponent.appLinkHandler().handleLink(this, link, QueryOrigin.PRIVATE)
    }


    // ***************************************************
    // *** Инфо-сообщения и тизеры

    override fun showInfoMessages(items: List<InfoMessage>) {
        // The child fragment manager is passed so the messages view can host fragments inside this
        // one.
        infoMessagesView.setData(childFragmentManager, items)
        infoMessagesView.invalidate()
        // Sets the listener only if none is present yet, keeping an existing one.
        if (infoMessagesView.listener == null)
            infoMessagesView.listener = this
    }

    /**
     * Known message types open their own screens; every other type is handled as a deeplink.
     */
    override fun onMessageSelected(message: InfoMessage) {
        when (message.getType()) {
            InfoMessageType.EXP_CARD -> {
                // Reissue starts only when the message carries an idBlank.
                message.idBlank?.let {
                    BankProductsFacade.reissueCard(this, 103, null, it, "EXPIRY")
                }
            }
            InfoMessageType.NO_FAV_CARD -> {
                // Reached before injection, the presenter call throws and is ignored.
                try {
                    infoBannersPresenter.onSelectFavouriteCardAccepted(null)
                } catch (e: UninitializedPropertyAccessException) {
                    // null operation
                }
            }
            InfoMessageType.NO_NSPK_CARD -> {
                BankProductsFacade.joinQuickPaymentsSystem(this, 103, null, null)
            }
            InfoMessageType.NO_DEPOSIT_BIND -> {
                DepositBindActivity.start(this, 103, null, message.idBlank)
            }
            else -> {
                // A null deepLink is ignored by handleAppLink.
                handleAppLink(message.deepLink)
            }
        }
    }

    override fun onMessageClosed(message: InfoMessage) {
        try {
            // A null message id is reported as an empty string.
            infoBannersPresenter.onInfoMessageHidden(message.id ?: "")
        } catch (e: UninitializedPropertyAccessException) {
            // null operation
        }
    }


    // ***************************************************
    // *** Обработчики баннеров тизеров

    override fun onSelectFavouriteCardRejected() {
        // These teaser callbacks forward to the banners presenter and are ignored when it is not
        // yet injected.
        try {
            infoBannersPresenter.onSelectFavouriteCardRejected()
        } catch (e: UninitializedPropertyAccessException) {
            // null operation
        }
    }

    override fun onSelectFavouriteCardAccepted() {
        try {
            infoBannersPresenter.onSelectFavouriteCardAccepted(null)
        } catch (e: UninitializedPropertyAccessException) {
            // null operation
        }
    }

    override fun onExpiringBannerClosed(bankProductInfo: BankProductInfo?) {
        try {
            infoBannersPresenter.onExpiringCardHidden(bankProductInfo?.idBlank)
        } catch (e: UninitializedPropertyAccessException) {
            // null operation
        }
    }

    /**
     * Opens the expiring card's details through the private overload; a null product does nothing.
     */
    override fun onExpiringCardShow(bankProductInfo: BankProductInfo?) {
        bankProductInfo?.let {
            onBankProductSelected(it)
        }
    }

    // ***************************************************
    // *** Результат активности

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val ok = resultCode == Activity.RESULT_OK

        // Without an injected presenter no result can be handled, so everything is closed and the
        // prelogin screen is shown.
        if (!::presenter.isInitialized) {
            AuthFacade.closeAllAndShowPrelogin(context())
            return
        }

        // Сначала свои коды
        when (requestCode) {
            102 -> {
                if (ok) {
                    presenter.onRefresh() // Обновляем карты, т.к. могла быть добавлена карта
                    return
                }
            }
            103 -> {
                if (ok) {
                    presenter.onRefresh()
                    return
                }
            }
            106 -> {
                if (ok) {
                    infoBannersPresenter.loadAndShowStories(true)
                    presenter.onRefresh()
                    return
                }
            }
            107 -> {
                try {
                    // Reloads stories on every return from the story viewer.
                    infoBannersPresenter.loadAndShowStories()
                } catch (e: UninitializedPropertyAccessException) {
                    // null operation
                }
            }
            108 -> {
                if (ok) {
                    presenter.onRefresh()
                    return
                }
            }
        }

        // A child screen can ask for a full reload through the isReloadRequested extra, whatever
        // the request code.
        if (data?.getBooleanExtra("isReloadRequested", false) == true) {
            // Resetting dataWasLoaded first makes the next showProgress use the full progress
            // panel.
            forceFullScreenProgressPanel()
            presenter.onRefresh() // Перезагружаем все продукты если требуется
        }
    }

    /**
     * Renaming is ignored if the presenter was never injected.
     */
    override fun onRenameProduct(bankProductInfo: BankProductInfo, newName: String) {
        try {
            presenter.renameBankProduct(bankProductInfo, newName)
        } catch (e: UninitializedPropertyAccessException) {
            // null operation
        }
    }

    /**
     * Stops loading indicators and shows the error in a dialog, leaving the current list on
     * screen.
     */
    override fun showErrorDialog(error: Throwable) {
        hideProgress()
        showMessageDialog(
            "Ошибка",
            ErrorsHelper.buildErrorDescription(error)
        )
    }

    /**
     * Returns false, so back navigation is never consumed here.
     */
    override fun onGoBack() = false

    /**
     * Показывается полный прогресс при следующей загрузке данных
     */
    override fun forceFullScreenProgressPanel() {
        dataWasLoaded = false
    }

    override fun isReloadOnResumeRequested(): Boolean = isReloadOnResumeRequested

    override fun clearIsReloadOnResumeRequested() {
        isReloadOnResumeRequested = false
    }

    override fun forceReloadInfoBanners() {
        // Forces a reload of info messages through the banners presenter.
        infoBannersPresenter.loadAndShowInfoMessages(true)
    }

    /**
     * Result of a build: visible groups, hidden groups and offer blank views, handed from the io
     * thread to the main thread.
     */
    private data class BankProductViewsV2(
        val visibleGroups: List<BankProductsGroupViewV2>,
        val hiddenGroups: List<BankProductsGroupViewV2>,
        val blankViewList: List<View>
    )

    /**
     * Groups products by type, builds the visible and hidden group lists, records them in the two
     * maps and creates a view for each offer blank.
     */
    private fun doCreateBankProductViewsV2(data: BankProductsListViewData): BankProductViewsV2 {
        logger.d("doCreateBankProductViews - START")

        val bankProducts = data.bankProductsInfo.bankProducts
        val productPermissionsList = data.bankProductsInfo.permissionsList


        // Группировка моделей по типу банковского продукта
        val productTypeMap = linkedMapOf<BankProductType, MutableList<BankProductInfo>>()
        /**
         * linkedMapOf keeps the order in which types first appear, though the order of groups is
         * set by the calls in the overload below.
         */
        for (product in bankProducts) {
            val productType = product.productType
            var list = productTypeMap[productType]
            if (list == null) {
                list = ArrayList<BankProductInfo>()
                productTypeMap[productType] = list
            }
            list.add(product)
        }

        // Создание видимых групп
        val visibleGroups = doCreateBankProductViewsV2(
            productTypeMap,
            productPermissionsList,
            isVisibleBankProducts = true,
        )
        /**
         * Each content type is added at most once per pass, so every key maps to exactly one group
         * view.
         */
        this.visibleProductsMap = visibleGroups.associateByTo(HashMap()) { it.contentType }


        // Создание скрытых групп
        val hiddenGroups = doCreateBankProductViewsV2(
            productTypeMap,
            productPermissionsList,
            isVisibleBankProducts = false,
        )
        this.hiddenProductsMap = hiddenGroups.associateByTo(HashMap()) { it.contentType }


        /**
         * One view per offer blank, in the order given by the data.
         */
        val blanks = ArrayList<View>()
        for (bankProduct in data.offerBlanks) {
            blanks.add(doCreateBlankView(bankProduct))
        }

        logger.d("doCreateBankProductViews - COMPLETED")

        return BankProductViewsV2(visibleGroups, hiddenGroups, blanks)
    }

    /**
     * Получить список представлений групп видимых (или скрытых) банковских продуктов
     */
    private fun doCreateBankProductViewsV2(
        productTypeMap: Map<BankProductType, List<BankProductInfo>>,
        productPermissionsList: ProductPermissionsList,
        isVisibleBankProducts: Boolean,
    ): List<BankProductsGroupViewV2> {

        logger.d("doCreateBankProductViews - START")

        val groupViews = ArrayList<BankProductsGroupViewV2>()

        // ВНИМАНИЕ!!!
        // Порядок добавления команд определяет в каком порядке будут расположены панели с картами


        // Карты
        addBankProducts(
            BankProductType.CARD,
            BankProductListContentType.CARDS,
            productPermissionsList,
            groupViews,
            productTypeMap,
            isVisibleBankProducts
        )

        // Wildberries
        addBankProducts(
            BankProductType.WALLET_WILDBERRIES,
            BankProductListContentType.WALLETS,
            productPermissionsList,
            groupViews,
            productTypeMap,
            isVisibleBankProducts
        )

        // Виртуальные карты
        addBankProducts(BankProductType.MOB_BANK_VIRTUAL_CARD, BankProductListContentType.VIRT_CARDS, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        // Счета
        addBankProducts(BankProductType.ACCOUNT, BankProductListContentType.ACCOUNTS, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        // Кредиты
        addBankProducts(BankProductType.CREDIT, BankProductListContentType.CREDITS, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        // Вклады
        addBankProducts(BankProductType.DEPOSIT, BankProductListContentType.DEPOSITS, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        // Бонусные счета (Кэшбек rs, копилка, баллы)
        val rsCashbackAccounts = productTypeMap[BankProductType.RS_CASHBACK_ACCOUNT] ?: listOf()
        // The three bonus types are merged into a single BONUS group: cashback accounts, then
        // money boxes, then loyalty, before createDataPanel sorts them by itemOrder.
        val accountMoneyBoxes = productTypeMap[BankProductType.MONEY_BOX] ?: listOf()
        val accountLoyaltyProgram = productTypeMap[BankProductType.LOYALTY_PROGRAM] ?: listOf()
        var allBonusBankProducts = ArrayList<BankProductInfo>()
        allBonusBankProducts.addAll(rsCashbackAccounts)
        allBonusBankProducts.addAll(accountMoneyBoxes)
        allBonusBankProducts.addAll(accountLoyaltyProgram)

        // Keeps only products whose isHidden matches the section being built.
        allBonusBankProducts = ArrayList(allBonusBankProducts.filter { it.isHidden == !isVisibleBankProducts })

        // The BONUS group is added only when non-empty, with no isHideAndShowSupported check.
        if (allBonusBankProducts.isNotEmpty()) {
            createDataPanel(
                contentType = BankProductListContentType.BONUS,
                allBonusBankProducts,
                productPermissionsList
            ).also {
                groupViews.add(it)
            }
        }

        // Рассрочки
        addBankProducts(BankProductType.INSTALLMENT, BankProductListContentType.INSTALLMENT, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        // Карты других банков
        addBankProducts(BankProductType.ANOTHER_BANK_CARD, BankProductListContentType.ANOTHER_BANK, productPermissionsList, groupViews, productTypeMap, isVisibleBankProducts)

        return groupViews
    }

    /**
     * Добавить в group представление указанного типа (contentType)
     */
    private fun addBankProducts(
        productType: BankProductType,
        contentType: BankProductListContentType,
        productPermissionsList: ProductPermissionsList,
        groupViews: ArrayList<BankProductsGroupViewV2>,
        productTypeMap: Map<BankProductType, List<BankProductInfo>>,
        isVisibleBankProducts: Boolean
    ) {
        // получаем всю группу для данного типа
        var filteredBankProducts = productTypeMap[productType] ?: listOf()

        // фильтрованный список, по видимости
        filteredBankProducts = filteredBankProducts.filter { it.isHidden == !isVisibleBankProducts }
        // Types with hide support get a group even when empty, so both maps hold an entry for that
        // type; for example 3 visible and 0 hidden products still give an empty hidden group to
        // move a product into.
        if (productType.isHideAndShowSupported()) {
            // Если для типа доступно скрытие, то показываем всегда
            createDataPanel(
                contentType = contentType,
                filteredBankProducts,
                productPermissionsList
            ).also {
                groupViews.add(it)
            }
        } else if (filteredBankProducts.isNotEmpty()) {
            // Для остальных типов добавляем, только если есть продукты
            createDataPanel(
                contentType = contentType,
                filteredBankProducts,
                productPermissionsList
            ).also {
                groupViews.add(it)
            }
        }
    }

    private fun doShowBankProductViewsV2(bankProductViewsV2: BankProductViewsV2) {
        // Each container is cleared before refilling, so a rebuild replaces the previous groups
        // and blanks.
        dataPanelFooter.show()

        bankProductBlanksContainer.apply {
            removeAllViews()
            bankProductViewsV2.blankViewList.forEach { addView(it) }
        }

        // Первичные группы продуктов (карты, кошельки) показываются на верху
        // Остальные продукты находятся ниже
        visibleCardsContainer.apply {
            removeAllViews()
            // CARDS and WALLETS groups go to the top container, every other visible group below;
            // hidden groups are not split.
            bankProductViewsV2.visibleGroups.filter { isFirstTierBankProduct(it.contentType) }.forEach { addView(it) }
        }

        visibleBankProductsContainer.apply {
            removeAllViews()
            bankProductViewsV2.visibleGroups.filter { !isFirstTierBankProduct(it.contentType) }.forEach { addView(it) }
        }

        hiddenBankProductsContainer.apply {
            removeAllViews()
            bankProductViewsV2.hiddenGroups.forEach { addView(it) }
        }

        // Recomputes the hidden panel for the new groups and sets its click listener again.
        initHiddenBankProductsView()
    }

    private fun isFirstTierBankProduct(contentType: BankProductListContentType): Boolean {
        return when(contentType) {
            BankProductListContentType.CARDS -> true
            BankProductListContentType.WALLETS -> true
            else -> false
        }
    }

    /**
     * Each blank view is built for bankProductBlanksContainer, with taps routed to
     * onOfferBlankSelected.
     */
    private fun doCreateBlankView(blank: OfferBlank): View {
        return offerBlankViewBuilder.createView(
            blank = blank,
            container = bankProductBlanksContainer,
            imageUrlBuilder = imageUrlBuilder,
            onClickHandler = { onOfferBlankSelected(it) }
        )
    }

    /**
     * Approved cash credit and approved card blanks open their issue screens with request code
     * 103; approved blanks of other classes do nothing here.
     */
    private fun onOfferBlankSelected(blank: OfferBlank) {
        when (blank.blankStatus) {
            BlankStatus.APPROVED, BlankStatus.APPROVED_COURIER, BlankStatus.APPROVED_OFFICE -> {
                if (blank is CashCreditOnlineBlank) {
                    CashCreditOnlineIssueActivity.start(
                        this,
                        103,
                        null,
                        blank
                    )
                } else if (blank is CardOfferOnlineBlank) {
                    val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()

                    CardOnlineShowApprovedBlankActivity.start(
                        this,
                        103,
                        bundle,
                        blank
                    )
                }
            }
            else -> {
                // Простой информативный диалог, без перехода на экран для продолжения
                showMessageDialog(blank.blankPopupMessage)

                // блок считаем отмеченным прочитанным, когда пользователь сам выбрал
                brsMobileApp.bankUserComponent!!
                    .getOfferBlanksComponent()
                    .markBlankAsRead
                    .invoke(blank)
                    .subscribe()
            }
        }
    }

    // *****************************************
    // *** Списки банковских продуктов

    // Реализация BankProductsGroupListenerV2 для обработки событий от внутренних групп продуктов
    override fun onShowBankProduct(
        itemView: View,
        bankProduct: BankProductViewDataItem,
        contentType: BankProductListContentType
    ) {
        // Both group callbacks log the product name and move it through
        // changeBankProductVisibility.
        logger.d("onShowBankProduct: ${bankProduct.bankProductInfo.productName}")
        changeBankProductVisibility(itemView, bankProduct, contentType, isShow = true)
    }

    override fun onHideBankProduct(
        itemView: View,
        bankProduct: BankProductViewDataItem,
        contentType: BankProductListContentType
    ) {
        logger.d("onHideBankProduct: ${bankProduct.bankProductInfo.productName}")
        changeBankProductVisibility(itemView, bankProduct, contentType, isShow = false)
    }

    // *****************************************
    // *** Переключение видимости продуктов

    private fun changeBankProductVisibility(
        itemView: View,
        bankProduct: BankProductViewDataItem,
        contentType: BankProductListContentType,
        isShow: Boolean
    ) {
        // Both groups for the type must exist; otherwise nothing moves and the change is not
        // reported.
        val visibleGroupView = visibleProductsMap[contentType]
        val hiddenGroupView = hiddenProductsMap[contentType]
        if (visibleGroupView == null || hiddenGroupView == null) {
            logger.w("visibleGroupView or hiddenGroupView is null, exit")
            return
        }

        // The item's flag is updated before the move, so both group views see the new state.
        bankProduct.isVisible = isShow

        val fromGroupView = if (isShow) hiddenGroupView else visibleGroupView
        val toGroupView = if (isShow) visibleGroupView else hiddenGroupView
        val fromListView = fromGroupView
        val toListView = toGroupView

        // The same itemView is moved out of one group and into the other.
        fromListView.removeBankProduct(itemView, bankProduct)
        toListView.addBankProduct(itemView, bankProduct)

        // Orders from both groups are merged into one map; a key present in both keeps the value
        // from the destination group.
        val allGroupsOrderMap = HashMap<String, Int>().apply {
            putAll(fromListView.getOrder())
            putAll(toListView.getOrder())
        }

        // Reports the product's idList, its new state and the merged order to the presenter.
        presenter.onBankProductVisibilityChanged(bankProduct.idList, isShow, allGroupsOrderMap)

        // Moving the last product out of the hidden section hides the whole panel.
        updateHiddenBankProductsView()
    }

    // *****************************************
    // *** Управление видимостью скрытых карт

    private fun initHiddenBankProductsView() {
        // Toggles the expanded state and redraws the caption, arrow and container.
        showHiddenPanelButton.onClick {
            isHiddenPanelExpanded = !isHiddenPanelExpanded
            updateHiddenBankProductsView()
        }

        updateHiddenBankProductsView()
    }

    private fun updateHiddenBankProductsView() {
        // Counts only non-empty group views, so the empty groups created for hide-supported types
        // do not reveal the panel.
        val hasHiddenProducts = hiddenBankProductsContainer.children.any { it is BankProductsGroupViewV2 && !it.isEmpty() }

        if (!hasHiddenProducts) {
            hiddenBankProductsPanel.gone()
            return
        }

        hiddenBankProductsPanel.show()

        // Caption and arrow icon both follow isHiddenPanelExpanded.
        hiddenStateCaption.text = if (isHiddenPanelExpanded) "Убрать скрытые" else "Показать скрытые"
        hiddenStateImage.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                if (isHiddenPanelExpanded) R.drawable.ic_bp_hidden_arrow_up else R.drawable.ic_bp_hidden_arrow_down,
                null
            )
        )

        // The container is shown only while expanded.
        hiddenBankProductsContainer.showIf { isHiddenPanelExpanded }
    }

    /**
     * Shows balances in every group of both sections.
     */
    override fun showRemains() {
        visibleProductsMap.values.forEach { it.showRemains() }
        hiddenProductsMap.values.forEach { it.showRemains() }
    }

    override fun hideRemains() {
        // BONUS groups are skipped, so bonus balances stay visible while all others are hidden.
        visibleProductsMap.filterKeys { it != BankProductListContentType.BONUS }.values.forEach { it.hideRemains() }
        hiddenProductsMap.filterKeys { it != BankProductListContentType.BONUS }.values.forEach { it.hideRemains() }
    }
}
