/*
 * Loads the notification history through NotificationsHistoryUseCase, groups it into per-day UI
 * models with today or yesterday labels, and publishes the result as uiState. One-shot UI events
 * such as error dialogs and toasts go out separately through eventState. The use case gets
 * viewModelScope in init, before the first load, and is unsubscribed in onCleared. Every state
 * change goes through updateUiState, which applies a transformation to the current snapshot. Link
 * taps from messages go to the app link handler.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.mobbank.feature_main_screen_notifications.R
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.NotificationsHistoryUseCase
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.toUiData
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.DayMessagesUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.NotificationsUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.UiEvents
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isSameDay
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toDate
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Also acts as the MessageClickListener, so message link taps arrive in onLinkClick.
 */
internal class NotificationsViewModel @Inject constructor(
    private val navigation: MainScreenNotificationsNavDependencies,
    private val notificationsHistoryUseCase: NotificationsHistoryUseCase,
    private val appLinkHandler: AppLinkHandler
) : ViewModel(), MessageClickListener {

    /**
     * Shared failure path: it logs the message and shows an error dialog, which by default uses
     * the generic "try later" string resource.
     */
    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(R.string.failure_try_action_later)
    ) {
        Timber.e(logMessage)
        sendDialogError(userMessage)
    }

    // region UI State ============================================================================

    private val _uiState = MutableStateFlow(NotificationsUiModel.getDefault())
    /**
     * Snapshot of the current state, read by the lambda overload of updateUiState.
     */
    private val state get() = _uiState.value

    // endregion UI State =========================================================================

    // region Dialogs =============================================================================

    private val _eventState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    /**
     * Holds only the latest event, so a second sendEvent replaces one that has not been collected
     * yet.
     */
    val eventState: StateFlow<EventData<UiEvents>> = _eventState.asStateFlow()

    private fun sendDialogError(msg: TextData) {
        // Same dialog as sendDialogInfo, but with the error title set.
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendDialogInfo(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg)))
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Every event is wrapped in a fresh EventData before it replaces the current value.
     */
    private fun sendEvent(event: UiEvents) {
        _eventState.value = EventData(event)
    }

    // endregion Dialogs ==========================================================================

    init {
        // The scope is passed in before loadNotifications starts the first request.
        notificationsHistoryUseCase.init(viewModelScope)
        loadNotifications()
    }

    private fun getLoadingNotifications() = notificationsHistoryUseCase.loadingNotifications
    /**
     * Each access returns a new read-only view over the same _uiState.
     */
    val uiState: StateFlow<NotificationsUiModel> get() = _uiState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Pairs with the init call, so the use case stops its work when the view model is
        // destroyed.
        notificationsHistoryUseCase.unsubscribe()
    }

    fun loadNotifications() {
        // The loading flag is raised before the request, and both result branches clear it.
        updateUiState { it.startLoading() }
        notificationsHistoryUseCase.invoke(Unit) { result ->
            result
                .isSuccess { notifications ->
                    updateUiState { old -> old.copy(dayMessages = sortedNotifications(notifications)).stopLoading() }
                }
                .isFailure {
                    // On failure the previous items stay; the loading flag is cleared and an error
                    // dialog is sent.
                    updateUiState { old -> old.stopLoading() }
                    failed(logMessage = "Notifications history load failed")
                }
        }
    }

    /**
     * The use case groups messages under "dd.MM.yyyy" string keys, and this method keeps that
     * grouping order. A key matching the current day becomes the "today" string plus " (key)", the
     * previous day gets the "yesterday" string, and any other key is shown as is.
     */
    fun sortedNotifications(messages: List<NotificationMessage>): List<DayMessagesUiModel> {
        val sortedHistory = notificationsHistoryUseCase.sortedNotificationsByDay(messages).map { entry ->
            val itemDate = entry.key.toDate("dd.MM.yyyy")
            // A new calendar is created for each entry, so "today" is read fresh every time.
            val todayCalendar = Calendar.getInstance()
            // This must be read before the calendar is moved back one day below; getTime returns a
            // separate Date, so the value stays as it is.
            val today = todayCalendar.time
            val yesterday = todayCalendar.apply {
                add(Calendar.DAY_OF_YEAR, -1)
            }.time
            DayMessagesUiModel(
                messages = entry.value.map { message ->
                    message.toUiData()
                },
                date =
                    if (itemDate?.isSameDay(today) == true) {
                        R.string.today.toTextData().plus(" (${entry.key})")
                    } else if (itemDate?.isSameDay(yesterday) == true) {
                        R.string.yesterday.toTextData().plus(" (${entry.key})")
                    } else {
                        entry.key.toTextData()
                    }
            )
        }
        return sortedHistory
    }

    // Использование updateUiState для изменения состояния
    private fun updateUiState(newState: NotificationsUiModel) {
        _uiState.set(newState)
    }

    // Обновление uiState
    private fun updateUiState(newState: (NotificationsUiModel) -> NotificationsUiModel) {
        // Applies the transformation to the current snapshot and stores the result.
        updateUiState(newState(state))
    }

    // Метод для обновления уведомлений
    fun updateNotifications() {
        // Отображаем индикатор загрузки при обновлении
        updateUiState { it.startLoading() }

        // Обновление последних уведомлений за последний час
        notificationsHistoryUseCase.updateLastHour { result ->
            result
                .isSuccess { updatedNotifications ->
                    updateUiState { it.copy(dayMessages = sortedNotifications(updatedNotifications)).stopLoading() }
                }
                .isFailure {
                    // Unlike loadNotifications, a failure here only clears the loading flag; no
                    // error dialog or log entry is produced.
                    updateUiState { it.stopLoading() }
                }
        }
    }

    // Обработка клика по ссылке
    override fun onLinkClick(url: String) {
        // Every tapped link is passed on with QueryOrigin.PRIVATE.
        appLinkHandler.handleAppLink(url, QueryOrigin.PRIVATE)
    }
}
