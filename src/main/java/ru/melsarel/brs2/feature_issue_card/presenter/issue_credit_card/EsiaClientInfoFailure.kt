package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * The exception is ignored here; the ESIA info is marked unconfirmed and the ESIA loading state ends either
 * way.
 */
internal suspend fun IssueCreditCardFrontViewModel.onEsiaClientInfoFailure(
    ex: ApiException
) {
    updateViewState {
        copy(
            isEsiaInfoConfirmed = false,
            isEsiaLoading = false
        )
    }
}
