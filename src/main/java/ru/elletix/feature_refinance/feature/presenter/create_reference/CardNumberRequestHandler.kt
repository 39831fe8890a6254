/*
 * Routes the card-number check result to state updates: a Boolean success goes to
 * CardNumberCheckedUpdate, an ApiException failure to CardNumberInvalidUpdate, and
 * CardNumberRequestFinishedUpdate is the finally step.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal class CardNumberRequestHandler(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    suspend operator fun invoke(requestResult: RequestResult<Boolean>) =
        requestResult
            .isSuccess(CardNumberCheckedUpdate(viewModel)::invoke)
            .isFailure(CardNumberInvalidUpdate(viewModel)::invoke)
            .result(fnFinally = CardNumberRequestFinishedUpdate(viewModel)::invoke)
}
