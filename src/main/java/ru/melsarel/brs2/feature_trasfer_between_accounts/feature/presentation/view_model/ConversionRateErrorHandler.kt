/*
 * On a failed conversion-rate request, marks the entered amount invalid and clears the converted
 * amount.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class ConversionRateErrorHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (ApiException) -> Unit {

    override suspend operator fun invoke(e: ApiException) {
        viewModel.setAmountInvalid()

        viewModel.setAmountConversationEmpty()
    }
}
