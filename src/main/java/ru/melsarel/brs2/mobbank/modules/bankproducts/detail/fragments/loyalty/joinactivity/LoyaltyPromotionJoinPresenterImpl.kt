/*
 * Runs the request that joins a loyalty promotion and tells the view what to show. onViewCreate
 * copies the promotion from the view. The first onResume installs the join state, whose enter
 * shows progress and sends the request. Success exits the view with RESULT_OK, and failure
 * replaces the state with an error state that has only a close action.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity

import android.app.Activity

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class LoyaltyPromotionJoinPresenterImpl(
        private val appProperties: AppProperties,
        private val loyaltyDataManager: LoyaltyDataManager)
    : BasePresenter<LoyaltyPromotionJoinView>(), LoyaltyPromotionJoinPresenter {

    /**
     * Default action for errors, which just closes the view.
     */
    val CLOSE_ACTION: Action = Action("Закрыть") { this.exitView() }

    private var loyaltyPromotion: LoyaltyPromotion? = null


    override fun onViewCreate(view: LoyaltyPromotionJoinView) {
        super.onViewCreate(view)
        this.loyaltyPromotion = view.getLoyaltyPromotion()
        if (this.loyaltyPromotion == null) {
            view.exit()
        }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()
        // The state is set only when none exists, so a resume after a pause does not send a second
        // join request.
        if (currentState == null) {
            currentState = State_01_JoinPromotion()
        }
    }

    /**
     * Builds the message from the exception using the IS_DEBUG flag, then hands it to the string
     * overload.
     */
    private fun onError(exception: Throwable, defaultAction: Action = CLOSE_ACTION, retryAction: Action? = null) {
        onError(ErrorsHelper.buildErrorDescription(exception, appProperties.IS_DEBUG), defaultAction, retryAction)
    }

    private fun onError(errorMessage: String, defaultAction: Action, retryAction: Action?) {
        currentState = object : ErrorState(errorMessage, defaultAction, retryAction) {
            override fun enter() {
                view?.showError(message, closeAction, retryAction)
            }
        }
    }

    inner class State_01_JoinPromotion : ViewState() {
        override fun onGoNext() {}

        override fun enter() {
            val promotion = loyaltyPromotion
            if (promotion == null) {
                Timber.e("promotion is null, exit")
                exitView()
                return
            }
            val program = promotion.program
            if (program == null) {
                Timber.e("promotion.program is null, exit")
                exitView()
                return
            }
            val parent = promotion.parent
            // A promotion with a parent is joined through the parent's code, with its own code
            // sent as the single term. For example, parent code A and own code B give code A and
            // terms [B], while a promotion with no parent gives code B and null terms.
            val promotionCode = parent?.code ?: promotion.code
            val terms = if (promotion.parent != null) listOf(promotion.code) else null
            view?.showProgress()
            loyaltyDataManager.joinPromotion(program.idBlank, promotionCode, terms)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { operation ->
                                handler.post {
                                    view?.exit(Activity.RESULT_OK)
                                }
                            },
                            { exception ->
                                onError(exception, CLOSE_ACTION, null)
                            })
        }
    }
}
