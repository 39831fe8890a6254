/*
 * Immutable state for the UIN payment search screen: loading, optional error, the entered UIN and
 * its validity.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Starts with an empty UIN marked invalid.
 */
data class PaymentsSearchByUinViewState(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val toolbarTitle: TextData = TextData.empty,
    val uin: String = "",
    val uinIsValid: Boolean = false,
    val helpText: TextData = TextData.empty
)
