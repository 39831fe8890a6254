/*
 * Keeps one StateFlow of combined payments state and fills it from repository flows. Each get
 * method launches a coroutine in scope that collects one flow, copies every emission into its
 * field through updateState, and writes failures to generalError, favoritesError or accrualsError.
 * launchAllPaymentJob runs six list collectors in parallel, waits for all of them, then starts the
 * accruals and recommendations requests. The accruals, favourites-merge and all-payments requests
 * each keep a Job, so a new call cancels the previous one. Their fetching flags go false when the
 * job starts and true only when it ends without cancellation.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.repository.autoPayFlow
import ru.melsarel.brs2.feature_payments_help.repository.fastPaymentSubscriptionsFlow
import ru.melsarel.brs2.feature_payments_help.repository.getRecommendations
import ru.melsarel.brs2.feature_payments_help.repository.paymentsFlow
import ru.melsarel.brs2.feature_payments_help.repository.regularPayFlow
import ru.melsarel.brs2.feature_payments_help.repository.subscriptionsAccrualsFlow
import ru.melsarel.brs2.feature_payments_help.repository.templatesFlow
import ru.melsarel.brs2.feature_payments_help.repository.transfersFlow
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * True only for the twelve action types listed. Templates with any other actionType are dropped
 * before they reach state, both here and in the favourites merge.
 */
internal fun Favorite.Template.isSupportedByMB(): Boolean = actionType in setOf(
    TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT,
    TransferTypeEnum.INTERNAL_TRANSFER_MOBILE,
    TransferTypeEnum.PAYMENT,
    TransferTypeEnum.INTERNAL_TRANSFER,
    TransferTypeEnum.CARD_TRANSFER,
    TransferTypeEnum.EXTERNAL_TRANSFER,
    TransferTypeEnum.ORGANIZATION_EXTERNAL_TRANSFER,
    TransferTypeEnum.PAY_CREDIT,
    TransferTypeEnum.PAY_CREDIT_FROM_EXTERNAL_CARD,
    TransferTypeEnum.ABROAD_EXTERNAL_TRANSFER,
    TransferTypeEnum.INDIVIDUAL_EXTERNAL_TRANSFER,
    TransferTypeEnum.BUDGET_TRANSFER,
)

/**
 * The repository supplies every data flow; paymentsDb is used only by clearPaymentDb.
 */
internal open class PaymentsCacheImpl @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val paymentsDb: PaymentsDb,
) : PaymentsCache {

    // The buffered flow is not kept; the state flow itself is stored.
    internal val _allPaymentsState =
        MutableStateFlow(PaymentsCache.AllPaymentsCombinedState()).apply { buffer(5) }
    // Outside callers get a read-only view, while helper classes in this package write to
    // _allPaymentsState directly.
    override val allPaymentsState: StateFlow<PaymentsCache.AllPaymentsCombinedState>
        get() = _allPaymentsState.asStateFlow()

    // Requests made before initPayments run in this default scope; initPayments replaces it, and
    // work already launched stays in the old scope.
    private var scope = CoroutineScope(Dispatchers.Default)
    // These placeholder jobs do no work, so the first cancel on each one has no effect.
    private var allPaymentsJob: Job = Job()
    private var favoritesJob: Job = Job()
    private var accrualsJob: Job = Job()

    // Payments are reset to null before collecting, so observers see an empty value until the
    // first emission. No earlier call is cancelled, so two calls collect side by side and both
    // write payments.
    override fun getPayments(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            updateState {
                copy(
                    payments = null,
                )
            }
            repository.paymentsFlow(params).updatePayments()
        }
    }

    // collect suspends until the flow completes. After an upstream failure, catch stores it as a
    // generalError event and the collection ends normally, so the enclosing job does not fail.
    private suspend fun Flow<List<Payment>>.updatePayments() {
        this
            .onEach { payments ->
                updateState {
                    copy(
                        payments = payments,
                    )
                }
            }
            .catch { cause ->
                updateState {
                    copy(
                        generalError = EventData(cause),
                    )
                }
            }
            .collect()
    }

    // Works like getPayments, with transfers reset to null first; an earlier collector is not
    // cancelled.
    override fun getTransfers(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            updateState {
                copy(
                    transfers = null,
                )
            }
            repository.transfersFlow(params).updateTransfers()
        }

    }

    private suspend fun Flow<List<Transfer>>.updateTransfers() {
        this
            .onEach { transfers ->
                updateState {
                    copy(
                        transfers = transfers
                    )
                }
            }
            .catch { cause ->
                updateState {
                    // Transfer failures are reported through generalError, the same field that
                    // payment failures use.
                    copy(
                        generalError = EventData(cause)
                    )
                }
            }
            .collect()
    }


    // Templates are not reset to null, so the previous list stays visible until the new flow
    // emits.
    override fun getTemplates(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            repository.templatesFlow(params).updateTemplates()

        }

    }

    // For example, an emission of three templates where one has an action type outside the
    // supported set stores two.
    private suspend fun Flow<List<Favorite.Template>>.updateTemplates() {
        this
            .onEach { templates ->
                updateState {
                    copy(
                        templates = templates.filter { it.isSupportedByMB() }
                    )
                }
            }
            .catch { cause ->
                updateState {
                    copy(
                        favoritesError = EventData(cause)
                    )
                }
            }
            .collect()
    }

    // The old autoPays list stays in state until this flow emits; failures go to favoritesError.
    override fun getAutoPays(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            repository.autoPayFlow(params).updateAutoPays()
        }
    }

    private suspend fun Flow<List<Favorite.AutoPay>>.updateAutoPays() {
        this
            .onEach { autoPays ->
                updateState { copy(autoPays = autoPays) }
            }
            .catch { cause ->
                updateState { copy(favoritesError = EventData(cause)) }
            }
            .collect()
    }

    // The previous list stays until the first emission; failures go to favoritesError.
    override fun getfastPaymentSubscriptions(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            repository.fastPaymentSubscriptionsFlow(params).updateFastPaymentSubscriptions()
        }
    }

    private suspend fun Flow<List<Favorite.SubscriptionFastPaymentInfo>>.updateFastPaymentSubscriptions() {
        this
            .onEach {
                updateState { copy(fastPaymentSubscriptions = it) }
            }
            .catch { cause ->
                updateState { copy(favoritesError = EventData(cause)) }
            }
            .collect()
    }

    // The previous regularPays list stays until the first emission; failures go to favoritesError.
    override fun getRegularPays(params: PaymentsDataParams) {
        scope.launch(Dispatchers.IO) {
            repository.regularPayFlow(params).updateRegularPays()
        }
    }

    private suspend fun Flow<List<Favorite.RegularPay>>.updateRegularPays() {
        this
            .onEach { regularPays ->
                updateState { copy(regularPays = regularPays) }
            }
            .catch { cause ->
                updateState { copy(favoritesError = EventData(cause)) }
            }
            .collect()
    }

    // Also called from launchAllPaymentJob. Its job is launched in scope rather than as a child of
    // the caller, so the all-payments job does not wait for accruals.
    override fun getSubscriptionsAccruals(params: PaymentsDataParams) {
        // Cancelling the previous job leaves only the latest request writing accruals. The
        // completion handler below returns early on cancellation, so a superseded job never sets
        // accrualsFetchingState.
        accrualsJob.cancel()
        accrualsJob = scope.launch(Dispatchers.IO) {
            repository.subscriptionsAccrualsFlow(params).updateSubscriptionsAccruals()
        }
        // On the JVM, the coroutine CancellationException is this java.util.concurrent class, so
        // the check matches a cancelled job. A flow failure is absorbed by catch, so the job
        // completes normally and accrualsFetchingState still becomes true.
        accrualsJob.invokeOnCompletion { e ->
            if (e is CancellationException) {
                return@invokeOnCompletion
            }
            onSubscriptionsAccrualsJobCompletion()
        }

    }

    // The state change runs synchronously before the new job starts, so observers see null
    // accruals at once; getSubscriptionsAccruals alone keeps the old accruals until the first
    // emission.
    override fun getSubscriptionsAccrualsAndClearCurrentList(params: PaymentsDataParams) {
        updateState {
            copy(
                accruals = null,
            )
        }
        getSubscriptionsAccruals(params)
    }

    // Within each category, only NEW_ACCRUAL accruals are kept. A category with three accruals,
    // one of them new, stores one; a category with none new stays in the list with an empty
    // accruals list.
    private suspend fun Flow<SubscriptionAccrual>.updateSubscriptionsAccruals() {
        this
            .onEach { subscriptionAccruals ->
                updateState {
                    copy(
                        accruals = subscriptionAccruals.copy(
                            categoryAccruals = subscriptionAccruals.categoryAccruals.map { categoryAccruals ->
                                categoryAccruals.copy(accruals = categoryAccruals.accruals
                                    .filter { it.status == AccrualsStatusEnum.NEW_ACCRUAL })
                            }
                        )
                    )
                }
            }.catch { cause ->
                updateState { copy(accrualsError = EventData(cause)) }
            }
            .collect()
    }

    // Both this method and launchAllPaymentJob set favoritesFetchingState, so whichever of their
    // jobs finishes last leaves the final value.
    override fun getFavoritesMerge(params: PaymentsDataParams) {
        favoritesJob.cancel()
        favoritesJob = scope.launch(Dispatchers.IO) {
            // favoritesFetchingState is false while the merge runs and becomes true in
            // onFavoritesJobCompletion once it has finished.
            updateState {
                copy(
                    favoritesFetchingState = false,
                )
            }
            // combine emits only after all four flows have produced a value, and then on every
            // later emission of any of them. Each result is applied to the current state in one
            // atomic step and changes only the four favorites fields.
            combine(
                repository.templatesFlow(params),
                repository.autoPayFlow(params),
                repository.fastPaymentSubscriptionsFlow(params),
                repository.regularPayFlow(params),
            ) { templates, autoPays, fastPaymentSubscriptions, regularPays ->
                updateState {
                    copy(
                        templates = templates.filter { it.isSupportedByMB() },
                        autoPays = autoPays,
                        fastPaymentSubscriptions = fastPaymentSubscriptions,
                        regularPays = regularPays,
                    )
                }
            }.catch { cause ->
                updateState {
                    copy(
                        favoritesError = EventData(cause)
                    )
                }
            }.collect()
        }
        // combine ends only when all four flows have completed, or when catch has absorbed a
        // failure. Either way the job ends normally, so the flag becomes true; only cancellation
        // skips it.
        favoritesJob.invokeOnCompletion { e ->
            if (e is CancellationException) {
                return@invokeOnCompletion
            }
            onFavoritesJobCompletion()
        }
    }

    private suspend fun setAllPayments(params: PaymentsDataParams) {
        // joinAll suspends until all six collectors end, so the accruals and recommendations
        // requests in launchAllPaymentJob start only after every one of these flows has completed.
        // The six are launched as children of the calling coroutine, so cancelling allPaymentsJob
        // ends this wait and the collectors too.
        coroutineScope {
            joinAll(
                launch(Dispatchers.IO) {
                    // Each collector catches its own failure and records it in state, so one
                    // failing flow neither cancels its siblings nor ends the wait early.
                    repository.paymentsFlow(params).updatePayments()
                },
                launch(Dispatchers.IO) {
                    repository.transfersFlow(params).updateTransfers()
                },
                launch(Dispatchers.IO) {
                    repository.autoPayFlow(params).updateAutoPays()
                },
                launch(Dispatchers.IO) {
                    repository.templatesFlow(params).updateTemplates()
                },
                launch(Dispatchers.IO) {
                    repository.fastPaymentSubscriptionsFlow(
                        params
                    ).updateFastPaymentSubscriptions()
                },
                launch(Dispatchers.IO) {
                    repository.regularPayFlow(params).updateRegularPays()
                },
            )
        }
    }

    // This is launched in scope, not as a child of allPaymentsJob, so allPaymentsFetchingState can
    // become true before recommendations arrive, and cancelling that job does not stop this
    // request.
    private fun setRecommendations() {
        scope.launch(Dispatchers.IO) {
            // toList stores each emission as a List in the recommendations field.
            repository.getRecommendations()
                .map { recommendations -> recommendations.toList() }
                .onEach { recommendations ->
                    updateState {
                        copy(
                            recommendations = recommendations,
                        )
                    }
                }
                // Failures of this request are ignored.
                .catch { }
                .collect()
        }
    }


    // Completion handlers can run on any thread; updateState stays atomic there because it goes
    // through MutableStateFlow.update.
    private fun onSubscriptionsAccrualsJobCompletion() {
        updateState {
            copy(
                accrualsFetchingState = true,
            )
        }
    }

    // This is reached only for a merge job that ended without cancellation.
    private fun onFavoritesJobCompletion() {
        updateState {
            copy(
                favoritesFetchingState = true,
            )
        }
    }

    // Cancelling the previous job also cancels its six child collectors, but any accruals or
    // recommendations request it already launched into scope keeps running.
    private fun launchAllPaymentJob(params: PaymentsDataParams) {
        allPaymentsJob.cancel()
        allPaymentsJob = scope.launch(Dispatchers.IO) {
            updateState {
                copy(
                    allPaymentsFetchingState = false,
                    favoritesFetchingState = false,
                )
            }
            // This suspends until all six list flows have completed.
            setAllPayments(params)
            // This call and setRecommendations return right after launching their coroutines, so
            // the job finishes almost at once after this point.
            getSubscriptionsAccruals(params)
            setRecommendations()
        }
        // Both flags are set true together, only when this job ends without cancellation.
        allPaymentsJob.invokeOnCompletion { e ->
            if (e is CancellationException) {
                return@invokeOnCompletion
            }
            onAllPaymentsJobCompletion()
        }
    }

    private fun onAllPaymentsJobCompletion() {
        updateState {
            copy(
                allPaymentsFetchingState = true,
                favoritesFetchingState = true,
            )
        }
    }

    // The parameter shadows the field, so this.scope is needed. The scope is swapped before the
    // preload job is launched, so that job runs in the caller's scope.
    override fun initPayments(scope: CoroutineScope) {
        this.scope = scope
        launchAllPaymentJob(PaymentsDataParams.DB_PRELOADING)
    }

    // The change runs asynchronously in scope. A later emission from a running accruals collector
    // replaces accruals as a whole.
    override fun removeAccrualFromState(type: AccrualTypeEnum, accrualInternalId: Long) {
        scope.launch {
            // Only the accruals change: the rest of the state (the catalogue, favourites ...) stays.
            // If accruals was null, it stays null.
            updateState { copy(accruals = accruals?.getActualAccruals(type, accrualInternalId)) }
        }
    }

    // Only the database is cleared; the in-memory state is unchanged.
    override fun clearPaymentDb() {
        paymentsDb.clear()
    }

    // This starts the same sequence as initPayments, but with API_REQUEST, and cancels any
    // all-payments job still running.
    override fun forceRequestAllPayments() {
        launchAllPaymentJob(PaymentsDataParams.API_REQUEST)
    }

    // This resets every field, including errors and fetching flags, to the default state. Jobs
    // still running are not cancelled, so their later emissions fill fields again.
    override suspend fun clearAllPayments() {
        clearPaymentDb()
        _allPaymentsState.emit(
            PaymentsCache.AllPaymentsCombinedState()
        )
    }

    // Emits a copy of the current state built by [block].
    private inline fun updateState(block: PaymentsCache.AllPaymentsCombinedState.() -> PaymentsCache.AllPaymentsCombinedState) {
        // update retries with compareAndSet when another thread writes in between, so block can
        // run more than once and must only build a copy. A result equal to the current value is
        // not emitted.
        _allPaymentsState.update { it.block() }
    }

    // Every category is kept, even one left empty, and the original lists are not modified because
    // toMutableList copies them.
    private fun SubscriptionAccrual.getActualAccruals(
        accrualType: AccrualTypeEnum,
        internalId: Long,
    ): SubscriptionAccrual = this.copy(
        categoryAccruals = categoryAccruals.map { categoryAccruals ->
            categoryAccruals.copy(
                accruals = categoryAccruals.accruals.toMutableList()
                    .apply {
                        // Removes every accrual that matches both the type and internalId, in all
                        // categories. Removing (A, 1) from [(A, 1), (A, 2), (B, 1)] leaves [(A,
                        // 2), (B, 1)].
                        removeIf { accruals ->
                            accruals.type == accrualType && accruals.internalId == internalId
                        }
                    },
            )
        }
    )
}
