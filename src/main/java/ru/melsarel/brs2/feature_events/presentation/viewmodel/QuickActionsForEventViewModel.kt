/*
 * Drives the quick-action menu for one event: init stores the EventModel in a nullable UI state,
 * and onQuickActionClick routes REPEAT or PRINT to a use case keyed by the event's actionId. Each
 * action sets isLoading, clears isInitializing and calls its use case. On success it navigates, to
 * the PDF viewer or the repeat flow, and emits a matching one-shot event; on failure it emits a
 * toast. The third callback passed to result resets isLoading. init must run before any click,
 * because actions and state updates do nothing while the UI state is null.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionEvent
import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionType
import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionUiModel
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper
import ru.melsarel.brs2.feature_events.presentation.utils.QuickActionForEventClickListener
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class QuickActionsForEventViewModel(
	private val getOperationDocumentUseCase: OperationDocumentUseCase,
	private val getEventReiterationDataUseCase: GetEventReiterationDataUseCase,
	private val eventReiterationNavHelper: EventReiterationNavHelper,
	private val navigation: EventsNavigationDependencies,
) : ViewModel(), QuickActionForEventClickListener {

	/**
	 * Stays null until init, and updateUI keeps it null, so no action can start before init.
	 */
	private val _uiState = MutableStateFlow<QuickActionUiModel?>(null)
	/**
	 * Starts as Empty so collectors see a neutral value before any action finishes.
	 */
	private val _eventState = MutableStateFlow(EventData<QuickActionEvent>(QuickActionEvent.Empty))

	private fun openPdfFile(file: File) {
		with(navigation) {
			globalRouter.navigateTo(PdfViewerScreen(file))
		}
	}

	private fun printEvent() {
		// Returns early, without touching the loading state, when init has not run or the event
		// has no actionId.
		val eventId = _uiState.value?.eventModel?.actionId?.toLong() ?: return
		updateUI { it.copy(isLoading = true, isInitializing = false) }

		getOperationDocumentUseCase.invoke(eventId) {
			it.result({ file ->
				if (file != null) {
					openPdfFile(file)
					setEvent(QuickActionEvent.PrintEvent)
					file
				} else {
					// A success that carries no file shows the generic failure toast instead of
					// opening the viewer.
					setEvent(QuickActionEvent.Toast(TextData.set(R.string.base_failed_message)))
				}
			}, { err -> processError(err) }, {
				updateUI { it.copy(isLoading = false) }
			})
		}
	}

	private fun processError(err: ApiException) {
		// Prefers the server's error text and falls back to the generic failure string when
		// errorStr is null.
		val msg = err.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
		setEvent(QuickActionEvent.Toast(msg))
	}

	private fun repeatEvent() {
		// Read before the request so the repeat flow gets the actionType and supportDynamicRequest
		// as they were at the click.
		val eventModel = _uiState.value?.eventModel ?: return
		val eventId = _uiState.value?.eventModel?.actionId?.toLong() ?: return
		updateUI { it.copy(isLoading = true, isInitializing = false) }

		getEventReiterationDataUseCase.invoke(eventId) {
			it.result(
				{ eventReiterationDataModel ->
					eventReiterationNavHelper.repeatEvent(
						eventModel.actionType,
						eventModel.supportDynamicRequest,
						eventReiterationDataModel,
					)
					setEvent(QuickActionEvent.RepeatEvent)
				},
				{ err ->
					processError(err)
				},
				{
					updateUI { it.copy(isLoading = false) }
				},
			)
		}
	}

	private fun setEvent(event: QuickActionEvent) {
		// Each call stores a new EventData wrapper around the event.
		_eventState.value = EventData(event)
	}

	val eventState: StateFlow<EventData<QuickActionEvent>>
		get() = _eventState.asStateFlow()

	private fun updateUI(update: (QuickActionUiModel) -> QuickActionUiModel) {
		// let applies update only to a non-null state, so a null state stays null.
		_uiState.value = _uiState.value?.let(update)
	}

	val uiState: StateFlow<QuickActionUiModel?>
		get() = _uiState.asStateFlow()

	fun init(event: EventModel) {
		_uiState.value = QuickActionUiModel(event)
	}

	override fun onQuickActionClick(actionType: QuickActionType) {
		when (actionType) {
			QuickActionType.REPEAT -> repeatEvent()
			QuickActionType.PRINT -> printEvent()
		}
	}

	class Factory @Inject constructor(
		private val getOperationDocumentUseCase: Provider<OperationDocumentUseCase>,
		private val getEventReiterationDataUseCaseProvider: Provider<GetEventReiterationDataUseCase>,
		private val eventReiterationNavHelperProvider: Provider<EventReiterationNavHelper>,
		private val navigation: Provider<EventsNavigationDependencies>,
	) : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// Any other class fails with IllegalArgumentException, which is what makes the
			// unchecked cast below hold.
			require(modelClass == QuickActionsForEventViewModel::class.java)

			// get is called on every provider for each create call.
			return QuickActionsForEventViewModel(
				getOperationDocumentUseCase.get(),
				getEventReiterationDataUseCaseProvider.get(),
				eventReiterationNavHelperProvider.get(),
				navigation.get(),
			) as T
		}
	}
}
