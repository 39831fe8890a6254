/*
 * Holds the insurance showcase screen state: an optional error text, a loading flag, and the
 * showcase models shown.
 */
package ru.melsarel.brs2.feature_insurance.ui.showcase.state

import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.utils.help_data.TextData

data class InsuranceShowcaseViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val showcases: List<InsuranceShowcaseModel> = emptyList(),
)
