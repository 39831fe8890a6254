/*
 * Presenter that loads the bank products once, on the first resume, and picks the one the view's
 * intent criteria ask for. onViewCreate installs handlers for back, up and resume. The resume
 * handler clears itself when the load starts, and the destroy step cancels the subscription. The
 * selection prefers the blank id, then the loyalty code, then the installment flag. If a requested
 * criterion finds no product, the screen exits; with no criteria, the first product is shown.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class BankProductDetailRouterPresenterImpl(
    private val bankProductsDataManager: BankProductsDataManager
) : BasePresenter<BankProductDetailRouterView>(), BankProductDetailRouterPresenter {

    /**
     * Holds the load so onViewDestroy can cancel it.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: BankProductDetailRouterView) {
        super.onViewCreate(view)

        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        setOnResumeHandler { loadBankProducts() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling first stops a pending load from delivering results after the view is gone.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exitFail()
    }

    private fun loadBankProducts() {
        Timber.d("... loadBankProducts")
        // Clearing the handler makes the load run once per presenter, even if the screen resumes
        // again.
        setOnResumeHandler(null)
        subscription = bankProductsDataManager.getBankProductsInfo()
            .map { it.bankProducts }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showBankProductDetail(it)
            }, {
                Timber.e(it)
                // On error the view only gets a toast; the presenter does not exit.
                view?.showToast("Ошибка загрузки банковских продуктов")
            })
    }

    private fun showBankProductDetail(list: List<BankProductInfo>) {
        Timber.d("... showBankProductDetail")
        if (list.isEmpty()) {
            view?.showToast("Банковские продукты отсутствуют")
            exitView()
            return
        }

        val idBlank = view?.getIdBlank()
        val loyaltyType = view?.getLoyaltyType()
        // A null view counts as no installment request.
        val installment = view?.isInstallment() == true

        // Blank id takes precedence over loyalty type, which takes precedence over the installment flag
        val selected =
            when {
                // For example, with blank id "A1" and any loyalty type, only "A1" is looked for;
                // if no product has it, the screen exits even when the loyalty code would match.
                !idBlank.isNullOrBlank() -> list.firstOrNull { it.idBlank == idBlank }
                !loyaltyType.isNullOrBlank() ->
                    list.firstOrNull {
                        // Products with a null loyaltyProps or null code never match.
                        it.loyaltyProps?.code?.equals(loyaltyType, ignoreCase = true) == true
                    }
                installment -> list.firstOrNull { it.productType == BankProductType.INSTALLMENT }
                else -> null
            }

        // A requested criterion with no match exits instead of falling back to the first product.
        if (selected == null && !idBlank.isNullOrBlank()) {
            exitView()
            return
        }

        if (selected == null && (!loyaltyType.isNullOrBlank() || installment)) {
            exitView()
            return
        }

        // The fallback is reached only when no criterion was given, and the emptiness check
        // ensures first() has an element.
        view?.showDetail(selected ?: list.first())
    }
}
