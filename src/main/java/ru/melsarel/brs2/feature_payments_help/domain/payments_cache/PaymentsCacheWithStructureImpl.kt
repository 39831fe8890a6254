/*
 * Builds one combined state for a payments screen from the payment cache. Each block (accruals,
 * banner, favorites, payments, recommendations, SBP transfers, transfers) is filled by its own
 * internal method from a PaymentTransfer descriptor. Most of these methods collect the cache's
 * allPaymentsState and rewrite their block on each emission. initPayments must be called first: it
 * stores the caller's scope, starts copying the cache's error and fetching flags into the state,
 * and launches loading of the payment structure from the repository. Block writes replace the
 * whole immutable state with a modified copy, and consumers read the result through
 * paymentsStructure.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNotNull

class PaymentsCacheWithStructureImpl @Inject constructor(
    internal val repository: PaymentHelpRepository,
    private val paymentsCache: PaymentsCache,
    private val paymentsDb: PaymentsDb
) : PaymentsCacheWithStructure {
    /**
     * The single state for the screen: every block starts from the defaults of
     * AllPaymentsCombinedStateNew and is only ever replaced through copy, never changed in place.
     */
    internal val _paymentsStructure =
        MutableStateFlow(PaymentsCacheWithStructure.AllPaymentsCombinedStateNew())
    /**
     * Holds a default scope until initPayments replaces it; the observer and the structure load
     * are launched in whatever scope is stored here when they start.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts as a bare Job so the first getPaymentStructure can cancel it unconditionally; after
     * that it holds the running structure load.
     */
    private var job: Job = Job()

    init {
        _paymentsStructure.buffer(5)
    }

    /**
     * Gives outside code a read-only view of the same flow, so it can observe the state but not
     * write it.
     */
    override val paymentsStructure: StateFlow<PaymentsCacheWithStructure.AllPaymentsCombinedStateNew> get() =
        _paymentsStructure.asStateFlow()

    /**
     * The scope must be stored before the two calls below, because both launch their work in
     * this.scope.
     */
    override fun initPayments(scope: CoroutineScope) {
        this.scope = scope
        observeErrorsAndFetchingState()
        getPaymentStructure()
    }

    /**
     * First publishes the block with visibility true and no data. Then, for each cache emission,
     * it publishes the block again with visibility false and the cache's accruals. Because it
     * collects the cache flow, the call stays suspended while that collection runs, so it needs
     * its own coroutine.
     */
    internal suspend fun getAccruals(paymentTransfer: PaymentTransfer) {
        _paymentsStructure.emit(
            paymentsStructure.value.copy(
                accruals = PaymentsCacheWithStructure.PaymentBlock.Accruals(
                    visibility = true,
                    type = paymentTransfer.type,
                    code = paymentTransfer.code,
                    name = paymentTransfer.name,
                    displayButton = paymentTransfer.displayButton
                )
            )
        )
        paymentsCache.allPaymentsState.collect {
            updateState { paymentsState ->
                paymentsState.copy(
                    accruals = PaymentsCacheWithStructure.PaymentBlock.Accruals(
                        visibility = false,
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = it.accruals
                    )
                )
            }
        }
    }

    /**
     * Sets the banner block once without reading the cache; the block holds no data, only the
     * descriptor fields and visibility true.
     */
    internal suspend fun getBanner(paymentTransfer: PaymentTransfer) {
        updateState {
            it.copy(
                banner = PaymentsCacheWithStructure.PaymentBlock.Banner(
                    visibility = true,
                    type = paymentTransfer.type,
                    code = paymentTransfer.code,
                    name = paymentTransfer.name,
                    displayButton = paymentTransfer.displayButton,
                    data = Unit,
                )
            )
        }
    }

    /**
     * Ignores an emission until all four favorite lists in the cache are non-null, so a partly
     * loaded cache leaves the previous favorites block in place. The block is visible if any list
     * has items: for example, empty templates, autopays and regular pays with one SBP subscription
     * give visibility true.
     */
    internal suspend fun getFavorites(
        paymentTransfer: PaymentTransfer,
        screenFavoriteList: List<ScreenFavorite>
    ) {
        paymentsCache.allPaymentsState.collect {
            val templates = it.templates ?: return@collect
            val auto = it.autoPays ?: return@collect
            val sbpStored = it.fastPaymentSubscriptions ?: return@collect
            val regular = it.regularPays ?: return@collect
            updateState { paymentsState ->
                paymentsState.copy(
                    favorites = PaymentsCacheWithStructure.PaymentBlock.Favorite(
                        visibility = templates.isNotEmpty() || auto.isNotEmpty() || sbpStored.isNotEmpty() || regular.isNotEmpty(),
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = PaymentsCacheWithStructure.Favorites(
                            templates = templates,
                            autoPays = auto,
                            regularPay = regular,
                            subscriptionsSbp = sbpStored,
                            favoritesBanner = screenFavoriteList.firstOrNull {
                                // favoritesBanner is true only if screenFavoriteList has an entry
                                // with the BANNER code; an empty list gives false.
                                it.code == ScreenFavoriteCode.BANNER
                            }.isNotNull()
                        )
                    )
                )
            }
        }
    }

    /**
     * Skips emissions whose payments list is null; an empty list still replaces the block but
     * hides it.
     */
    internal suspend fun getPayments(paymentTransfer: PaymentTransfer) {
        paymentsCache.allPaymentsState.onEach { payments ->
            val paymentsList = payments.payments ?: return@onEach
            updateState { paymentsState ->
                paymentsState.copy(
                    payments = PaymentsCacheWithStructure.PaymentBlock.Payments(
                        visibility = paymentsList.isNotEmpty(),
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = paymentsList
                    )
                )
            }
        }.collect()
    }

    /**
     * Unlike the other blocks, this one does not skip a null list: the null is written as data and
     * the block is hidden, the same as for an empty list.
     */
    internal suspend fun getRecommendation(paymentTransfer: PaymentTransfer) {
        paymentsCache.allPaymentsState.collect { payments ->
            updateState { paymentsState ->
                paymentsState.copy(
                    recommendations = PaymentsCacheWithStructure.PaymentBlock.Recommendations(
                        visibility = !payments.recommendations.isNullOrEmpty(),
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = payments.recommendations
                    )
                )
            }
        }
    }

    /**
     * Runs synchronously and does not read the cache; displayButton is always false here, whatever
     * the descriptor says.
     */
    internal fun getSbpTransfers(paymentTransfer: PaymentTransfer) {
        updateState { paymentsState ->
            paymentsState.copy(
                sbpTransfers = PaymentsCacheWithStructure.PaymentBlock.SbpTransfers(
                    visibility = true,
                    type = paymentTransfer.type,
                    code = paymentTransfer.code,
                    name = paymentTransfer.name,
                    displayButton = false,
                    data = Unit
                )
            )
        }
    }

    /**
     * Follows the same rule as getPayments: a null transfers list skips the emission, and an empty
     * one hides the block.
     */
    internal suspend fun getTransfers(paymentTransfer: PaymentTransfer) {
        paymentsCache.allPaymentsState.onEach { payments ->
            val transfersList = payments.transfers ?: return@onEach
            updateState { paymentsState ->
                paymentsState.copy(
                    transfers = PaymentsCacheWithStructure.PaymentBlock.Transfers(
                        visibility = transfersList.isNotEmpty(),
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = transfersList
                    )
                )
            }
        }.collect()
    }

    /**
     * Runs in the stored scope for as long as that scope lives. It touches only the error and
     * fetching fields, so it does not overwrite block data written by the block methods.
     */
    private fun observeErrorsAndFetchingState() {
        scope.launch {
            paymentsCache.allPaymentsState.onEach {
                // The cache's errors and fetching flags are copied into the structure state on
                // every cache emission.
                updateState { state ->
                    state.copy(
                        favoritesError = it.favoritesError,
                        accrualsError = it.accrualsError,
                        generalError = it.generalError,
                        allPaymentsFetchingState = it.allPaymentsFetchingState,
                        favoritesFetchingState = it.favoritesFetchingState,
                        accrualsFetchingState = it.accrualsFetchingState
                    )
                }
            }.collect()
        }
    }

    /**
     * Synchronized on this instance so that concurrent read-copy-write calls from the collectors
     * do not lose each other's changes. The emits in getAccruals and getPaymentStructure write the
     * flow directly and do not take this lock.
     */
    @Synchronized
    internal fun updateState(update: (PaymentsCacheWithStructure.AllPaymentsCombinedStateNew) -> PaymentsCacheWithStructure.AllPaymentsCombinedStateNew) {
        _paymentsStructure.value = update(paymentsStructure.value)
    }

    /**
     * Cancels the previous job first, so repeated calls leave only the latest load running. The
     * state is reset to defaults before the repository call, so blocks from an earlier load
     * disappear while the new one runs.
     */
    private fun getPaymentStructure() {
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            _paymentsStructure.emit(
                PaymentsCacheWithStructure.AllPaymentsCombinedStateNew()
            )
            repository.getPaymentsStructure()
                .isSuccess {
                    collectPaymentStructure(this, it)
                }
                .isFailure {

                }
        }
    }

    /**
     * Clears the database first, then resets every block, error and fetching flag to the defaults.
     */
    override suspend fun clearAllPayments() {
        clearPaymentDb()
        updateState {
            PaymentsCacheWithStructure.AllPaymentsCombinedStateNew()
        }
    }

    override fun clearPaymentDb() {
        paymentsDb.clear()
    }

    /**
     * Only triggers new requests in the cache; the structure state changes later, when the
     * resulting cache emissions reach the collectors above.
     */
    override fun forceRequestAllPaymentsWithStructure() {
        paymentsCache.forceRequestAllPayments()
        paymentsCache.getSubscriptionsAccruals()
    }
}
