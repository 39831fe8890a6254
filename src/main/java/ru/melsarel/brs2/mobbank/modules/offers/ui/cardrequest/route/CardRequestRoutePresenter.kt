/*
 * Loads one card offer by the ids from a link and routes the view: progress first, then either the
 * request screen for that offer or an error text. The call runs on the io scheduler, and its
 * result is handled on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Загружает предложение по карте по идентификаторам из ссылки и передаёт его экрану для выбора
 * заявки (обычная, цифровая, виртуальная).
 */
class CardRequestRoutePresenter(
    private val bankProductOffersDataManager: BankProductOffersDataManager
) : BasePresenter<CardRequestRouteView>() {

    override fun exitView() {
        view?.exit()
    }

    /**
     * A null offer is treated as not found and shown with a fixed message rather than as a
     * failure; thrown errors get ErrorsHelper's description.
     */
    fun loadOffer(offerId: String, productId: String, cardType: String?) {
        view?.showProgress()
        addSubscription(
            bankProductOffersDataManager.loadCardOfferDetails(offerId, productId, cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offer ->
                    if (offer == null) {
                        view?.showError("Предложение не найдено")
                    } else {
                        view?.openCardRequest(offer)
                    }
                }, { error ->
                    Timber.e(error)
                    view?.showError(ErrorsHelper.buildErrorDescription(error))
                })
        )
    }
}
