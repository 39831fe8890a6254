/*
 * Runs the bank product detail screen, using BankProductsListPresenter as its data source. It
 * registers itself as that presenter's list view and forwards create, resume, pause and destroy
 * calls to it. Loaded products come back through showProgress, showData and showError. showData
 * keeps the BankProductsInfo it receives, and later steps read it: the permission lookup on
 * selection, favorite-card updates and installment counter updates. onBankProductSelected records
 * the chosen product, works out the tab to open and calls the view method for the product's type.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.FavoriteCardState
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.BankProductsListView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductsListViewData
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter

import timber.log.Timber

class BankProductsDetailPresenter(
    private val bankProductsListPresenter: BankProductsListPresenter,
) : BasePresenter<BankProductsDetailView>(),
    BankProductsListView {

    /**
     * Null until onBankProductSelected runs for the first time; after that it holds the most
     * recent selection.
     */
    private var _selectedBankProduct: BankProductInfo? = null
    val selectedBankProduct get() = _selectedBankProduct

    /**
     * Filled only by onBankProductSelected, from the permissions list of the data stored at that
     * moment, so it reflects whatever showData delivered last.
     */
    var selectedBankProductPermissions: ProductPermissions? = null
        private set

    /**
     * Starts as BankProductsInfo.NULL and is replaced on every showData, so lookups made before
     * the first load read that placeholder.
     */
    private var _bankProductsInfo = BankProductsInfo.NULL
    val bankProductsInfo get() = _bankProductsInfo

    override fun onViewCreate(view: BankProductsDetailView) {
        super.onViewCreate(view)
        // This presenter acts as the list presenter's view, so list results flow back through the
        // overrides below.
        with(bankProductsListPresenter) {
            visibleOnly = true
            // visibleOnly is set before the list presenter sees its view, so it is already
            // in that mode when onViewCreate runs.
            onViewCreate(this@BankProductsDetailPresenter)
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        super.onViewDestroy(isFinishing)
        bankProductsListPresenter.onViewDestroy()
    }

    override fun showProgress() {
        getView()?.showProgress()
    }

    override fun showData(bankProductsListViewData: BankProductsListViewData) {
        _bankProductsInfo = bankProductsListViewData.bankProductsInfo
        getView()?.showData(bankProductsListViewData.bankProductsInfo)
    }

    override fun showError(error: Throwable) {
        getView()?.showErrorAndExit(error)
    }

    override fun onResume() {
        super.onResume()
        // The order mirrors onPause: on resume this presenter resumes first, and on pause the list
        // presenter pauses before super.
        bankProductsListPresenter.onResume()
    }

    override fun onPause() {
        bankProductsListPresenter.onPause()
        super.onPause()
    }

    override fun exitView() {
        // do nothing
    }

    override fun forceFullScreenProgressPanel() {
        // do nothing
    }

    override fun forceReloadInfoBanners() {
        // do nothing
    }

    /**
     * Продукту, по которому хочет перейти пользователь
     */
    fun onBankProductSelected(bankProductInfo: BankProductInfo) {
        // Read before the overwrite, so the comparison below uses the previous selection.
        val oldSelectedProductType = _selectedBankProduct?.productType
        _selectedBankProduct = bankProductInfo
        // idBlank must be non-null here; `!!` throws a NullPointerException otherwise.
        selectedBankProductPermissions =
            _bankProductsInfo.permissionsList.getPermissionsFor(bankProductInfo.idBlank!!)

        val selectedProductType = bankProductInfo.productType

        // Passed to the view as isSwitchAnimation. It is true when, for example, the user moves
        // from one CARD to another CARD.
        val sameTypeTransition = selectedProductType == oldSelectedProductType

        // Tab index requested by the view, falling back to the first tab when the product has no such tab
        val defaultTab: Int = when (getView()?.getDefaultTab()) {
            "log" -> 0
            "info" -> when (selectedProductType) {
                // For "info", these four types open tab 1, while any other type, such as CREDIT,
                // opens tab 0.
                BankProductType.CARD,
                BankProductType.ACCOUNT,
                BankProductType.MOB_BANK_VIRTUAL_CARD,
                BankProductType.DEPOSIT -> 1
                else -> 0
            }
            "services" -> when (selectedProductType) {
                // For example, "services" gives tab 2 for CARD, tab 1 for CREDIT, and tab 0 for
                // MOB_BANK_VIRTUAL_CARD because of the fallback branch.
                BankProductType.CARD,
                BankProductType.ACCOUNT,
                BankProductType.DEPOSIT -> 2
                BankProductType.CREDIT,
                BankProductType.LOYALTY_PROGRAM -> 1
                else -> 0
            }
            else -> 0
        }

        // Any type not listed reaches the empty branch: the selection and permissions are still
        // updated, but the view is not called.
        when (selectedProductType) {
            BankProductType.CARD -> getView()?.showCardDetail(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.MOB_BANK_VIRTUAL_CARD -> getView()?.showVirtualCardDetail(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.ACCOUNT -> getView()?.showAccountDetail(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.DEPOSIT -> getView()?.showDepositDetail(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.CREDIT -> getView()?.showCreditDetail(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.RS_CASHBACK_ACCOUNT -> getView()?.showRsCashbackInfo(bankProductInfo, sameTypeTransition, defaultTab)
            // Installment and Wildberries screens get no defaultTab, so the view's default of 0
            // applies.
            BankProductType.INSTALLMENT -> getView()?.showInstallmentInfo(bankProductInfo, sameTypeTransition)
            BankProductType.LOYALTY_PROGRAM -> getView()?.showLoyaltyProgramInfo(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.ANOTHER_BANK_CARD -> getView()?.showAnotherBankCardInfo(bankProductInfo, sameTypeTransition, defaultTab)
            BankProductType.WALLET_WILDBERRIES -> getView()?.showWildberriesInfo(bankProductInfo, sameTypeTransition)
            else -> {}
        }
    }

    /**
     * Makes the card with idBlank ACTIVE and every other AVAILABLE or ACTIVE card AVAILABLE. Cards
     * in any other favorite state are left as they are. The BankProductInfo objects are changed in
     * place inside the stored list.
     */
    fun onFavoriteCardChanged(idBlank: String) {
        bankProductsInfo.bankProducts
            .filter { it.ist(BankProductType.CARD) }
            .filter {
                it.favoriteCardState == FavoriteCardState.AVAILABLE ||
                        it.favoriteCardState == FavoriteCardState.ACTIVE
            }
            .forEach {
                it.favoriteCardState = if (idBlank == it.idBlank) {
                    FavoriteCardState.ACTIVE
                } else {
                    FavoriteCardState.AVAILABLE
                }
            }
    }

    override fun clearIsReloadOnResumeRequested() {
        // inactive
    }

    /**
     * Always reports that no reload is pending, and the matching clear method does nothing.
     */
    override fun isReloadOnResumeRequested(): Boolean {
        return false
    }

    /**
     * The counter is set to null while loading and on error, and set to the count on success. Each
     * case then pushes the whole product list to the view.
     */
    override fun showInstallmentCountLoading() {
        Timber.d("... showInstallmentCountLoading (detail)")
        getInstallment()?.run {
            instTransCounter = null
            getView()?.updateBankProducts(bankProductsInfo.bankProducts)
        }
    }

    override fun showInstallmentCount(count: Int) {
        Timber.d("... showInstallmentCount (detail)")
        getInstallment()?.run {
            instTransCounter = count
            getView()?.updateBankProducts(bankProductsInfo.bankProducts)
        }
    }

    override fun showInstallmentCountError() {
        Timber.d("... showInstallmentCountError (detail)")
        getInstallment()?.run {
            instTransCounter = null
            getView()?.updateBankProducts(bankProductsInfo.bankProducts)
        }
    }

    /**
     * Picks the first INSTALLMENT product. When there is none, the three installment callbacks do
     * nothing.
     */
    private fun getInstallment(): BankProductInfo? {
        return bankProductsInfo.bankProducts.firstOrNull { it.ist(BankProductType.INSTALLMENT) }
    }

    override fun showRemains() {
        // left blank
    }

    override fun hideRemains() {
        // left blank
    }

    override fun showErrorDialog(error: Throwable) {
        // left blank
    }
}
