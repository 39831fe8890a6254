/*
 * Declares an empty sealed marker type for paged payment search models.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

sealed interface PaymentSearchPagingUiModel
