/*
 * Immutable state of the accruals screen, whose defaults give no loading, no error, the accruals
 * title from string resources and an empty list of favorites.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentsAccrualsViewState(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val toolbarTitle: TextData = TextData.set(R.string.accruals),
    val accruals: List<FavoriteUiModel> = emptyList()
)
