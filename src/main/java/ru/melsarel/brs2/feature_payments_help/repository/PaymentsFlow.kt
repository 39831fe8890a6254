/*
 * Wraps PaymentHelpRepository calls in cold flows, one per payments data set. Most builders first
 * emit a locally stored list when params.dbPreloading is set, then call the repository and emit
 * its result only through isSuccess. Empty isFailure blocks drop errors, so collectors keep
 * whatever was emitted last. Nothing runs until a collector starts the flow, and each new
 * collection repeats every call.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsDataParams
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

// With db preloading the cached list is emitted first, then the network result on success.
fun PaymentHelpRepository.autoPayFlow(params: PaymentsDataParams): Flow<List<Favorite.AutoPay>> = flow {
    if (params.dbPreloading) {
        emit(getAutoPayListDbo())
    }
    // With preloading off, a failed request makes this flow complete without emitting anything.
    getAutoPayList()
        .isSuccess { emit(it) }
        .isFailure { }
}

fun PaymentHelpRepository.fastPaymentSubscriptionsFlow(params: PaymentsDataParams): Flow<List<Favorite.SubscriptionFastPaymentInfo>> = flow {
    if (params.dbPreloading) {
        emit(getFastPaymentSubscriptionsDbo())
    }
    getFastPaymentSubscriptions()
        .isSuccess { emit(it) }
        .isFailure { }
}

/**
 * No cached stage here, so a failure leaves this flow empty.
 */
fun PaymentHelpRepository.getRecommendations(): Flow<List<TransferProductsRecommendationModel>> = flow {
    getTransferProductsRecommendation()
        .isSuccess { emit(it) }
        .isFailure { }
}

fun PaymentHelpRepository.paymentsFlow(params: PaymentsDataParams): Flow<List<Payment>> = flow {
    if (params.dbPreloading) {
        emit(getPaymentsFromDb())
    }
    getPayments()
        .isSuccess { emit(it) }
        .isFailure { }
}

fun PaymentHelpRepository.regularPayFlow(params: PaymentsDataParams): Flow<List<Favorite.RegularPay>> = flow {
    if (params.dbPreloading) {
        emit(getRegularPayListDbo())
    }
    // The cached stage reads getRegularPayListDbo, but the refresh comes from getTransferTasks.
    getTransferTasks()
        .isSuccess { emit(it) }
        .isFailure { }
}

fun PaymentHelpRepository.subscriptionsAccrualsFlow(params: PaymentsDataParams): Flow<SubscriptionAccrual> = flow {
    // Unlike the list flows, a failure emits a default-constructed SubscriptionAccrual, so the
    // collector still receives a value.
    getSubscriptionsAccruals()
        .isSuccess { emit(it) }
        .isFailure { emit(SubscriptionAccrual()) }
}

fun PaymentHelpRepository.templatesFlow(params: PaymentsDataParams): Flow<List<Favorite.Template>> = flow {
    if (params.dbPreloading) {
        emit(getTemplatesDbo())
    }
    getTemplates()
        .isSuccess { emit(it) }
        .isFailure { }
}

fun PaymentHelpRepository.transfersFlow(params: PaymentsDataParams): Flow<List<Transfer>> = flow {
    if (params.dbPreloading) {
        emit(getTransfersDbo())
    }
    getTransfers()
        .isSuccess { emit(it) }
        .isFailure { }
}
