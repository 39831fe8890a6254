/*
 * Starts activation of a list of promo objects through the use case and reports progress, success
 * or failure to the attached view. One disposable holds the single in-flight request. Each new
 * call cancels the previous one, and destroying the view cancels whatever is still running.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.collection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase

class PromoCollectionPresenter(
        private val useCase: ActivatePromoCollectionObjectsUseCase,
): BasePresenter<PromoCollectionView>() {

    /**
     * Starts as an empty disposable, so the first activation and an early destroy both have
     * something to check and dispose.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun exitView() {
        view?.exit()
    }

    override fun onViewDestroy(finishing: Boolean) {
        disposable.dispose()
        super.onViewDestroy(finishing)
    }

    fun activatePromoObjects(list: List<PromoObject>) {
        view?.showProgress()
        // Only the latest request may reach the view, so an earlier unfinished one is cancelled
        // here.
        if (!disposable.isDisposed) { disposable.dispose() }
        disposable = useCase
                .invoke(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showSuccess()
                },{
                    view?.showError(it)
                })
    }
}
