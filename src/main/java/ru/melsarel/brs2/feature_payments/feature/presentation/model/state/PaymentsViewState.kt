/*
 * Holds the whole payments screen as one immutable snapshot, and each section loads or fails on
 * its own through its own PaymentsState.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialPaymentsFavoritesUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

/**
 * Payments, transfers and recommendations start as Loading by default. Contacts start as an empty
 * success and favorites as an initial list, so those two sections can render before any fetch.
 */
data class PaymentsViewState(
    val paymentsFetchingLoader: Boolean = false,

    val favoriteState: FavoritePaymentState = FavoritePaymentState.Success(initialPaymentsFavoritesUiList()),
    val contacts: PaymentsState<List<ContactsModel>> = PaymentsState.Success(emptyList()),
    val payments: PaymentsState<List<PaymentUiModel>> = PaymentsState.Loading,
    val transfers: PaymentsState<List<Transfer>> = PaymentsState.Loading,
    val transfersRecommendations: PaymentsState<List<TransferProductsRecommendationModel>> = PaymentsState.Loading,
)
