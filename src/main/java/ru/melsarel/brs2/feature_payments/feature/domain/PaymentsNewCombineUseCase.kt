/*
 * Merges the payments structure, device contacts and second-zone banners into one
 * CombinedAllPayments snapshot, which is exposed as a state flow. Construction starts collecting
 * payments and banners at once on the IO dispatcher, while contacts load only when getContacts is
 * called. Every source writes through one synchronized read-modify-write, so each emission
 * replaces only its own part of the snapshot. Callers of run get the latest snapshot and every
 * later change.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllPayments
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2
import ru.melsarel.brs2.utils.use_case.UseCaseResultWithCache

class PaymentsNewCombineUseCase @Inject constructor(
    private val paymentsCacheWithStructure: PaymentsCacheWithStructure,
    private val contactsWithCacheUseCase: ContactsWithCacheUseCase,
    private val contactsSortUseCase: ContactsSortUseCase,
    private val secondZoneBannerPaymentsUseCase: SecondZoneBannerUseCase,
) : UseCaseFlowV2<Unit, CombinedAllPayments>() {

    /**
     * Starts from a default CombinedAllPayments, so collectors see an empty snapshot until the
     * first source emits.
     */
    private val allPaymentsState: MutableStateFlow<CombinedAllPayments> =
        MutableStateFlow(value = CombinedAllPayments())

    init {
        // The helpers receive this scope before getSecondZoneBanner below invokes one of them.
        contactsWithCacheUseCase.init(scope)
        contactsSortUseCase.init(scope)
        secondZoneBannerPaymentsUseCase.init(scope)
        getAllPayments()
        getSecondZoneBanner()
    }

    private fun getAllPayments() {
        scope.launch(Dispatchers.IO) {
            paymentsCacheWithStructure.paymentsStructure.onEach {
                updateState { state ->
                    state.copy(state = it)
                }
            }.collect()
        }
    }

    /**
     * Synchronized so that reading value, applying change and writing back happen under one lock.
     * Without it, two IO coroutines could read the same old snapshot, and one of their updates
     * would be lost.
     */
    @Synchronized
    private fun updateState(change: (CombinedAllPayments) -> CombinedAllPayments) {
        with(allPaymentsState) {
            value = change(value)
        }
    }

    /**
     * Changes only the permission flag and the filtered list. Passing null sets the filtered list
     * to null, and the full list and the other parts stay as they are.
     */
    fun stateByContacts(permissionGranted: Boolean, filteredContactsList: List<ContactsModel>? = null) {
        updateState { state ->
            state.copy(
                contacts = state.contacts.copy(
                    permissionGranted = permissionGranted,
                    filteredContactsList = filteredContactsList
                )
            )
        }
    }

    fun getContacts() {
        scope.launch(Dispatchers.IO) {
            // Permission is marked granted before loading starts, so the snapshot shows it even if
            // the contacts flow later fails.
            updateState { state ->
                state.copy(
                    contacts = state.contacts.copy(
                        permissionGranted = true,
                    )
                )
            }

            contactsWithCacheUseCase.invoke(ContactsInputType.None) { flow ->
                flow.onEach { result ->
                    if (result is UseCaseResultWithCache.Data) {
                        // Sorting runs for every cached or fresh Data emission, so the filtered and
                        // full lists are replaced together each time and stay from the same
                        // result.
                        contactsSortUseCase.invoke(result.data) {
                            updateState { state ->
                                state.copy(
                                    contacts = state.contacts.copy(
                                        filteredContactsList = it,
                                        fullContactsList = result.data
                                    )
                                )
                            }
                        }
                    }
                }.catch {
                    // On a flow error the filtered list becomes empty, while fullContactsList
                    // keeps whatever an earlier Data emission stored.
                    updateState { state ->
                        state.copy(
                            contacts = state.contacts.copy(
                                filteredContactsList = emptyList()
                            )
                        )
                    }
                }.collect()
            }
        }
    }

    fun getSecondZoneBanner() {
        scope.launch(Dispatchers.IO) {
            secondZoneBannerPaymentsUseCase.invoke(MBSecondZoneBannerType.PAYMENTS_TRANSFERS) {
                it.onEach {
                    // Each banner emission replaces the whole secondZoneBanners value rather than
                    // merging with it.
                    updateState { state ->
                        state.copy(secondZoneBanners = it)
                    }
                }.collect()
            }
        }
    }

    /**
     * params is ignored. asStateFlow hands out a read-only view, so only updateState can change
     * the snapshot.
     */
    override suspend fun run(params: Unit): Flow<CombinedAllPayments> {
        return allPaymentsState.asStateFlow()
    }
}
