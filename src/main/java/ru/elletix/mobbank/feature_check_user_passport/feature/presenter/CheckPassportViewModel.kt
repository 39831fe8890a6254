/*
 * Checks the user's passport status through the repository and turns the answer into UI events on
 * a single state flow. checkPassport first emits Loading and then one outcome event. An unexpired
 * passport returns the caller's action inside UnexpiredAction. An expired or processing passport
 * becomes a dialog, any other status becomes a toast, and a failed request becomes an error
 * dialog. Coroutines launch in a default IO scope until init supplies the host's scope, and
 * onCleared swaps a fresh IO scope back in.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.presenter

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.mobbank.feature_check_user_passport.R
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.feature.domain.CheckUserPassportRepository
import ru.elletix.mobbank.feature_check_user_passport.feature.model.ui.CheckPassportEvents
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateEnum
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class CheckPassportViewModel @Inject constructor(
    private val repository: CheckUserPassportRepository,
    private val navigation: CheckUserPassportNavDependencies,
) : CheckPassportViewModelApi {

    /**
     * Starts at None so collectors see a defined value before any check; each new event replaces
     * the previous one.
     */
    private val _eventsState = MutableStateFlow<EventData<CheckPassportEvents>>(EventData(CheckPassportEvents.None))
    override val eventState = _eventsState.asStateFlow()

    /**
     * Replaced by init and reset by onCleared, so launches use whichever scope was assigned last.
     */
    private var viewModelScope = CoroutineScope(Dispatchers.IO)

    internal fun back() {
        navigation.globalRouter.exit()
    }

    /**
     * A null message falls back to the generic transfer-data text. The positive button opens the
     * passport screen, and the negative button exits only when navigateBack is true. For example,
     * (false, true, null) gives the default text, a replacing navigation and a close button that
     * does nothing else.
     */
    internal fun dialogExpiredPassportState(navigateBack: Boolean, replaceCurrentScreen: Boolean, message: String?) =
        DialogData(
            title = TextData.set(R.string.invalid_passport),
            message = message?.toTextData() ?: TextData.set(R.string.invalid_passport_pls_transfer_new_data),
            positiveButton = TextData.set(R.string.transfer_action),
            positiveButtonAction = {
                navigateToUserPassportScreen(replaceCurrentScreen)
            },
            negativeButton = TextData.set(R.string.action_close),
            negativeButtonAction = if (navigateBack) {
                { back() }
            } else {
                {}
            }
        )

    /**
     * Has no positive button, so the dialog can only be closed; navigateBack decides whether
     * closing also leaves the screen.
     */
    internal fun dialogProcessingPassportState(navigateBack: Boolean, message: String?) = DialogData(
        title = TextData.set(R.string.info),
        message = message?.toTextData() ?: TextData.set(R.string.update_passport_data_and_wait_notification),
        negativeButton = TextData.set(R.string.action_close),
        negativeButtonAction = if (navigateBack) {
            { back() }
        } else {
            {}
        }
    )

    private fun navigateToUserPassportScreen(replaceCurrentScreen: Boolean) {
        // replaceScreen takes the current screen out of the back stack, so going back from the
        // passport screen skips it; navigateTo pushes on top instead.
        if (replaceCurrentScreen) {
            navigation.globalRouter.replaceScreen(navigation.UserPassportScreen())
        } else {
            navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
        }
    }

    internal fun setDialog(dialog: DialogData) {
        _eventsState.value = EventData(CheckPassportEvents.Dialog(dialog))
    }

    /**
     * Returns at once while the check runs in the scope. The action is never invoked here; it is
     * only passed inside UnexpiredAction for the collector to run.
     */
    override fun checkPassport(navigateBack: Boolean, replaceCurrentScreen: Boolean, action: () -> Unit) {
        viewModelScope.launch {
            _eventsState.set(EventData(CheckPassportEvents.Loading))
            val result = repository.getStatus()
            result.isSuccess { model ->
                when (model.status) {
                    PassportStateEnum.UNEXPIRED -> {
                        _eventsState.set(EventData(CheckPassportEvents.UnexpiredAction(action)))
                    }

                    PassportStateEnum.EXPIRED -> {
                        setDialog(dialogExpiredPassportState(navigateBack, replaceCurrentScreen, model.message))
                    }

                    PassportStateEnum.PROCESSING -> {
                        setDialog(dialogProcessingPassportState(navigateBack, model.message))
                    }

                    else -> {
                        _eventsState.value =
                            EventData(CheckPassportEvents.Toast(TextData.set(R.string.base_failed_message)))
                    }
                }
            }.isFailure {
                // Uses the server's error text when present, otherwise the generic failure string;
                // dismissing exits only when navigateBack is set.
                setDialog(DialogData.getErrorDialog(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()) {
                    if (navigateBack) { back() }
                })
            }
        }
    }

    /**
     * Call this before checkPassport so that launches use the host's scope; until then the default
     * IO scope is used.
     */
    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
    }

    override fun onCleared() {
        // Assigns a new scope without cancelling the old one, so a later checkPassport still has a
        // scope to launch in.
        this.viewModelScope = CoroutineScope(Dispatchers.IO)
        super.onCleared()
    }
}
