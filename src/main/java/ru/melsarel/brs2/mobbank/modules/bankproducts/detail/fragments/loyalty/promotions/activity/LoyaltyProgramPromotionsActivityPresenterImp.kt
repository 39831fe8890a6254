/*
 * Loads one loyalty program for a card and shows its promotions, with a progress state, an error
 * state and a retry. onViewCreate reads the card and program ids and defers the first load to the
 * next resume. Each load cancels any earlier subscription and clears the resume handler. On
 * success it sets a new resume handler that reloads only after a join request has marked the data
 * stale. The open subscription is cancelled when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class LoyaltyProgramPromotionsActivityPresenterImp(
        private val loyaltyDataManager: LoyaltyDataManager,
        val appProperties: AppProperties
) : BasePresenter<LoyaltyPromotionsActivityView>(), LoyaltyPromotionsActivityPresenter {

    private var subscription: Subscription? = null
    /**
     * Starts true. Each load clears it, and onPromotionJoinRequested sets it again so that
     * returning from the join flow refetches the program.
     */
    internal var isDataInvalidated: Boolean = true

    internal var exitAction: Action = Action("Закрыть") {
        view?.exit()
    }

    private var cardId: String = ""
    private var loyaltyProgramId: String = ""

    override fun onViewCreate(view: LoyaltyPromotionsActivityView) {
        super.onViewCreate(view)
        cardId = view.getCardId() ?: ""
        loyaltyProgramId = view.getLoyaltyProgramId() ?: ""

        // The screen exits only when both ids are missing. If just one is missing, it is sent to
        // the data manager as an empty string.
        if (loyaltyProgramId.isEmpty() && cardId.isEmpty()) {
            Timber.e("cardId or loyaltyProgramId is empty")
            view.exit()
            return
        }

        // Loading waits for the next resume instead of running here, and the handler is cleared
        // once that load starts.
        setOnResumeHandler {
            loadLoyaltyProgram()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun reload() {
        loadLoyaltyProgram()
    }

    override fun onPromotionJoinRequested(promotion: LoyaltyPromotion) {
        isDataInvalidated = true
        view?.startJoinToPromotion(promotion)
    }

    private fun loadLoyaltyProgram() {
        isDataInvalidated = false

        // Cancelling the previous request first means only the latest load can update the view.
        subscription?.unsubscribe()

        view?.showProgress()

        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        // With no resume handler, a resume while the request is in flight cannot start a second
        // load.
        setOnResumeHandler(null)

        // The result is held back 250 ms before delivery. The work runs on the io scheduler, and
        // both callbacks run on the main thread.
        subscription = loyaltyDataManager
                .loadLoyaltyProgramForCard(loyaltyProgramId, cardId)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loyaltyProgram ->
                            setOnResumeHandler {
                                // For example, the user taps join, returns, and this reloads. A
                                // plain resume with no join in between leaves the list as it is.
                                if (isDataInvalidated) {
                                    reload()
                                }
                            }

                            view?.showPromotions(loyaltyProgram)
                        },
                        { error ->
                            setOnResumeHandler(null)

                            // The error text depends on the app's debug flag.
                            val errorMsg = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                            view?.showError(errorMsg, exitAction, Action("Повторить") { reload() })
                        }
                )
    }
}
