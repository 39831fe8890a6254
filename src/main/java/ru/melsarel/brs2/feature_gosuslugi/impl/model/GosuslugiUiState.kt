/*
 * Screen state with separate loading flags for benefits and for info; defaults give an idle screen
 * with no content.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.model

data class GosuslugiUiState(
    val title: String? = null,
    val descriptionList: List<String> = emptyList(),
    val isBenefitsLoading: Boolean = false,
    val isInfoLoading: Boolean = false,
    val withoutUi: Boolean = false
)
