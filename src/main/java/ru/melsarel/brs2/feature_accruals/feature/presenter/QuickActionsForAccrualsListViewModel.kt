/*
 * Backs the quick-action menu for one accrual in the accruals list and turns a delete click into a
 * confirmation dialog, a navigation step or a delete request. init must run before any click,
 * because the delete path reads the accrual from the UI state and does nothing while it is null.
 * Results go back to the screen as one-off events (dismiss, dialog, toast, removed item) through a
 * shared flow. Deletions run on the IO dispatcher, refresh the payments cache on success and
 * report the outcome as a toast.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.quick_actions.QuickActionState
import ru.melsarel.brs2.feature_accruals.feature.model.quick_actions.QuickActionType
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.QuickActionForAccrualsListClickListener
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class QuickActionsForAccrualsListViewModel @Inject constructor(
    private val repository: AccrualsRepository,
    private val navigation: AccrualsNavDependencies,
    private val paymentsCache: PaymentsCache,
) :
    ViewModel(), QuickActionForAccrualsListClickListener {
    /**
     * Replay is 0, so events emitted while nothing collects are lost. Five extra slots absorb
     * bursts such as the DeleteAccrual and Toast pair sent back to back.
     */
    private val _eventsState = MutableSharedFlow<EventData<UiEvents>>(extraBufferCapacity = 5)
    val eventState = _eventsState.asSharedFlow()
    /**
     * Stays null until init is called.
     */
    private val _uiState = MutableStateFlow<QuickActionState?>(null)
    private fun deleteAccrual() {
        val accrual = _uiState.value?.accrual ?: return
        // DYNAMIC_AW accruals are removed on a separate screen, keyed by extSubscriptionAwId.
        // Every other type goes through the confirmation dialog first.
        when (accrual.subscriptionType) {
            AccrualTypeEnum.DYNAMIC_AW -> {
                // The current dialog is closed before leaving for the delete screen.
                sendEvent(
                    UiEvents.DismissDialog
                )
                navigation.globalRouter.navigateTo(
                    navigation.DeleteDynamicSubscriptionScreen(
                        accrual.extSubscriptionAwId, "ACCRUALS_LIST_REQUEST_API",
                        "KEY_ID_DELETED_ACCRUAL_DYNAMIC"
                    )
                )
            }

            else -> {
                sendEvent(
                    UiEvents.Dialog(
                        DialogData(
                            TextData.set(R.string.info),
                            TextData.set(R.string.accruals_are_you_want_delete),
                            TextData.set(R.string.action_ok), {
                                // The delete request depends on the accrual type
                                when (accrual.subscriptionType) {
                                    // For any type other than these three, confirming with OK
                                    // sends no request and emits nothing.
                                    AccrualTypeEnum.GIS_GMP ->
                                        deleteSubscription(accrual.subscriptionId)

                                    AccrualTypeEnum.GIS_ZKH, AccrualTypeEnum.ZKH ->
                                        deleteServiceSubscription(accrual.subscriptionId)

                                    else -> {}
                                }
                            },
                            TextData.set(R.string.action_cancel)
                        )
                    )
                )
            }
        }
    }


    /**
     * On success, the refreshed cache is requested before the list is told to drop the item. The
     * event carries the subscription id, not an accrual id, so the list must match items on that
     * value.
     */
    private fun deleteServiceSubscription(subscriptionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteServiceSubscription(subscriptionId).isSuccess {
                paymentsCache.getSubscriptionsAccruals()
                sendEvent(
                    UiEvents.DeleteAccrual(
                        id = subscriptionId
                    )
                )
                sendToast(TextData.set(R.string.accruals_delete_success))
            }.isFailure {
                // Uses the server's error text when present and falls back to the generic failure
                // string, so a toast is shown on every failure.
                sendToast(
                    it.errorStr?.let { str ->
                        TextData.set(str)
                    } ?: TextData.set(R.string.base_failed_message)
                )
            }
        }
    }

    /**
     * Same flow as deleteServiceSubscription, but sends the request through the repository's
     * deleteSubscription call. Used only for GIS_GMP accruals.
     */
    private fun deleteSubscription(subscriptionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteSubscription(subscriptionId).isSuccess {
                paymentsCache.getSubscriptionsAccruals()
                sendEvent(
                    UiEvents.DeleteAccrual(
                        id = subscriptionId
                    )
                )

                sendToast(TextData.set(R.string.accruals_delete_success))
            }.isFailure {
                sendToast(
                    it.errorStr?.let { str ->
                        TextData.set(str)
                    } ?: TextData.set(R.string.base_failed_message)
                )
            }

        }
    }

    private fun sendEvent(event: UiEvents) {
        // tryEmit does not suspend. If a collector is present and all five buffer slots are full,
        // it returns false and the event is dropped without notice.
        _eventsState.tryEmit(EventData(event))
    }

    private fun sendToast(msg: TextData) {
        sendEvent(
            UiEvents.Toast(
                msg
            )
        )
    }

    fun getUiState() = _uiState.asStateFlow()

    fun init(accrual: AccrualsModel.Detail) {
        // Each call replaces the previous accrual, so later actions apply to the most recent one.
        _uiState.value = QuickActionState(accrual)
    }

    override fun onQuickActionClick(actionType: QuickActionType) {
        // Every QuickActionType value needs a branch here, and DELETE is currently the only one.
        when (actionType) {
            QuickActionType.DELETE -> deleteAccrual()
        }
    }
}
