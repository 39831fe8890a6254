/*
 * Builds the quick actions offered for one favorite payment item and publishes them, together with
 * that item, as UI state. init stores the item and the list made by getActionList through
 * updateUI. Each action holds a callback that, when invoked, hands an event naming the chosen
 * operation to sendEvent, which exposes it on eventState for the screen to collect.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickAction
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickActionEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickActionState
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

class FavoritePaymentQuickActionViewModel @Inject constructor(

) : ViewModel() {

    private val _uiState = MutableStateFlow(FavoritePaymentQuickActionState())
    /**
     * Starts with the Empty event, so a collector gets a placeholder value before any action has
     * been triggered.
     */
    private val _eventState = MutableStateFlow(EventData<FavoritePaymentQuickActionEvents>(FavoritePaymentQuickActionEvents.Empty))

    val eventState: StateFlow<EventData<FavoritePaymentQuickActionEvents>> = _eventState.asStateFlow()
    val uiState = _uiState.asStateFlow()

    /**
     * The list depends only on the item's subtype: null or any subtype not matched below gives an
     * empty list. Each lambda captures favorite, so the event it sends later refers to the item
     * passed to init at that time.
     */
    private fun getActionList(favorite: FavoriteUiModel.Item?): List<FavoritePaymentQuickAction>{
        val result = mutableListOf<FavoritePaymentQuickAction>()
        when(favorite) {
            is FavoriteUiModel.Item.RegularPay -> {
                // A regular payment gets two actions in this order: rename in the surface text
                // style, then cancel in the red style.
                result.add(
                    FavoritePaymentQuickAction(
                        name = R.string.rename.toTextData(),
                        style = R.style.Text_15_OnSurface,
                        action = { sendEvent(FavoritePaymentQuickActionEvents.RenameRegularPay(favorite)) }
                    )
                )
                result.add(
                    FavoritePaymentQuickAction(
                        name = R.string.cancel_action.toTextData(),
                        style = R.style.Text_15_RedMain,
                        action = { sendEvent(FavoritePaymentQuickActionEvents.DeleteRegularPay(favorite)) }
                    )
                )
            }

            is FavoriteUiModel.Item.SubscriptionSbp -> {
                // A fast payment subscription gets a single cancel action and no rename.
                result.add(
                    FavoritePaymentQuickAction(
                        name = R.string.cancel_action.toTextData(),
                        style = R.style.Text_15_RedMain,
                        action = { sendEvent(FavoritePaymentQuickActionEvents.DeleteFastPaymentSubscription(favorite)) }
                    )
                )
            }

            is FavoriteUiModel.Item.Templates -> {
                // The template rename event carries id, title and dynamic as separate values
                // instead of the whole item.
                result.add(
                    FavoritePaymentQuickAction(
                        name = R.string.rename.toTextData(),
                        style = R.style.Text_15_OnSurface,
                        action = { sendEvent(FavoritePaymentQuickActionEvents.RenameTemplate(id = favorite.id, title = favorite.title, dynamic = favorite.dynamic)) }
                    )
                )
                // Template deletion uses the action_delete label, unlike the cancel_action label
                // used for the other two subtypes.
                result.add(
                    FavoritePaymentQuickAction(
                        name = R.string.action_delete.toTextData(),
                        style = R.style.Text_15_RedMain,
                        action = { sendEvent(FavoritePaymentQuickActionEvents.TemplateIsDeleted(favorite)) }
                    )
                )
            }

            else -> {}
        }
        return result
    }

    private fun sendEvent(event: FavoritePaymentQuickActionEvents){
        // A StateFlow keeps only its latest value, so a new event replaces any event a collector
        // has not yet read.
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: FavoritePaymentQuickActionState.() -> FavoritePaymentQuickActionState){
        // The lambda gets the current state as its receiver and returns the replacement, usually
        // through copy.
        _uiState.value = update(_uiState.value)
    }

    /**
     * Calling init again replaces both fields; for example, init(null) clears the item and leaves
     * an empty action list.
     */
    fun init(favorite: FavoriteUiModel.Item?){
        updateUI{
            copy(
                favorite = favorite,
                actionList = getActionList(favorite),
            )
        }
    }
}
