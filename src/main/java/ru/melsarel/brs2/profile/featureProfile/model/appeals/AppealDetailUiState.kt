/*
 * Holds a loading flag and the appeal, which stays null until one is set.
 */
package ru.melsarel.brs2.profile.featureProfile.model.appeals

data class AppealDetailUiState(
    val isLoading: Boolean = false,
    val appeal: AppealModel? = null
)
