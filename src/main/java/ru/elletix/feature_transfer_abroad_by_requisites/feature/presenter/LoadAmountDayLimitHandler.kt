/*
 * Turns the user's day limit into the allowed amount range, from 1.0 up to the remaining limit.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel

internal class LoadAmountDayLimitHandler(
    private val viewModel: AbroadTransferViewModel
) : suspend (UserDayLimitModel) -> Unit {
    override suspend operator fun invoke(limit: UserDayLimitModel) {
        viewModel.updateUiState {
            // A remaining limit below 1.0 makes an empty range, e.g. 0.5 gives 1.0..0.5.
            copy(amountRange = 1.0..limit.remainingLimit)
        }
    }
}
