package ru.elletix.core_notifications.feature.presenter.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.core_notifications.R
import ru.elletix.core_notifications.feature.domain.NotificationsRepository
import ru.elletix.core_notifications.feature.model.NotReadNotificationsUIModel
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

class NotReadsNotificationsViewModel @Inject constructor(
    private val repository: NotificationsRepository
) : ViewModel() {

    /**
     * Starts empty until init's coroutine completes.
     */
    private val _uiState = MutableStateFlow(emptyList<NotReadNotificationsUIModel>())
    private val state
        get() = _uiState.value

    private fun updateUiState(newState: (List<NotReadNotificationsUIModel>) -> List<NotReadNotificationsUIModel>) {
        updateUiState(newState(state))
    }

    val uiState: StateFlow<List<NotReadNotificationsUIModel>>
        get() = _uiState.asStateFlow()

    /**
     * Each call starts a new load and marks every fetched notification read, so calling it twice
     * shows the second fetch, which may already lack the first batch.
     */
    fun init() {
        viewModelScope.launch {
            val notReadNotifications = repository.getNotReadNotifications()
            updateUiState(
                notReadNotifications
                    .sortedByDescending { it.sentAt }
                    .map {
                        NotReadNotificationsUIModel(
                            message = it.fullMessage.toTextDataFromNull()
                        )
                    }
                    .ifEmpty {
                        listOf(
                            NotReadNotificationsUIModel(
                                message = R.string.not_notread_notifications.toTextData()
                            )
                        )
                    }
            )
            // Runs only after the UI state is set, so the list being shown is the unread one;
            // marking happens on copies with read = true, one per fetched item.
            repository.markAsReadNotifications(
                notifications = notReadNotifications.map { notification ->
                    notification.copy(isRead = true)
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun updateUiState(newState: List<NotReadNotificationsUIModel>) {
        _uiState.set(newState)
    }

    class Factory @Inject constructor(
        private val repository: Provider<NotificationsRepository>
    ) :
        ViewModelProvider.Factory {
        /**
         * The cast holds because the class check below passed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(NotReadsNotificationsViewModel::class.java)) {
                return NotReadsNotificationsViewModel(
                    repository.get()
                ) as T
            }
            // Any other requested class fails here instead of returning a wrong instance.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
