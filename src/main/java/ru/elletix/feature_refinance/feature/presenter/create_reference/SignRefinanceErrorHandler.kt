/*
 * Shows a failed refinance signing as a dialog error through the view model, using the server's
 * error text when there is one.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class SignRefinanceErrorHandler(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    suspend operator fun invoke(error: ApiException) =
        viewModel.sendDialogError(
            error.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
        )
}
