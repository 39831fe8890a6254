/*
 * Turns a list of payment transfers into the screen's block layout. It first stores the list as
 * the structure in the state reached through updateState. Then, for each of seven block codes, it
 * either launches that block's loader in the given scope or emits an empty block into
 * _paymentsStructure. Loaders run as separate coroutines, so the function can return before they
 * finish, while empty blocks are published inline in code order.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure.PaymentBlock
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData

// Each block is loaded from its transfer if present, otherwise an empty block is published.
suspend fun PaymentsCacheWithStructureImpl.collectPaymentStructure(
    scope: CoroutineScope,
    list: List<PaymentTransfer>
) {
    // An empty list publishes a general error but does not return, so the steps below still run:
    // structure becomes empty and all seven blocks are emitted as empty defaults.
    if (list.isEmpty()) {
        updateState {
            it.copy(generalError = EventData(ApiException()))
        }
    }
    updateState {
        it.copy(
            structure = list
        )
    }
    // Only the first transfer with a given code is used, and later duplicates are ignored. Each
    // emit copies the current paymentsStructure value, replacing one block and keeping the others.
    list.firstOrNull {
        it.code == PaymentsTransferCode.FAVORITE
    }?.let {
        // launch returns a Job, so the let is non-null here and the empty-block emit after ?: runs
        // only when no transfer matched.
        scope.launch {
            loadFavoriteStructure(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            favorites = PaymentBlock.Favorite()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.INVOICES
    }?.let {
        scope.launch {
            loadAccruals(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            accruals = PaymentBlock.Accruals()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.PAYMENTS
    }?.let {
        scope.launch {
            getPayments(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            payments = PaymentBlock.Payments()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.BANNER
    }?.let {
        scope.launch {
            loadBanner(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            banner = PaymentBlock.Banner()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.SBP
    }?.let {
        scope.launch {
            loadSbpTransfers(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            sbpTransfers = PaymentBlock.SbpTransfers()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.TRANSFERS
    }?.let {
        scope.launch {
            loadTransfers(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            transfers = PaymentBlock.Transfers()
        )
    )
    list.firstOrNull {
        it.code == PaymentsTransferCode.RECOMMENDATIONS
    }?.let {
        scope.launch {
            loadRecommendation(it)
        }
    } ?: _paymentsStructure.emit(
        paymentsStructure.value.copy(
            recommendations = PaymentBlock.Recommendations()
        )
    )
}
