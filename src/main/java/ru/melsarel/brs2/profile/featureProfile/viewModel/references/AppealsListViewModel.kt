/*
 * Backs the appeals and references list screen. On construction it hands viewModelScope to the
 * list use case and starts loading; each value from the use case's flow replaces the UI list and
 * clears the loading flag, and a failure sends an error dialog event whose action exits through
 * the global router. Click handlers look items up through the same use case by key and navigate to
 * the matching screen. Clicking an appeal also clears its first-visible flag in the current state
 * and reports it as shown.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealsState
import ru.melsarel.brs2.profile.featureProfile.model.references.AppealUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesEvents
import ru.melsarel.brs2.profile.featureProfile.model.references.toAppealsUiList
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class AppealsListViewModel @Inject constructor(
    appealsReferencesListUseCase: AppealsReferencesListUseCase,
    private val appealShowedUseCase: AppealShowedUseCase,
    private val navigation: ProfileNavDependencies
) : BaseStateViewModel<AppealsState, ReferencesEvents>() {
    private val appealsReferencesListUseCase: AppealsReferencesListUseCase = appealsReferencesListUseCase

    override val _viewState: MutableStateFlow<AppealsState> = MutableStateFlow(AppealsState())

    /**
     * Up to five events can wait in the buffer beyond the zero replay, so emits need not suspend
     * while a collector is slow.
     */
    override val _eventsState: MutableSharedFlow<EventData<ReferencesEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    init {
        // The use case gets its scope here, before getList makes the first invoke.
        appealsReferencesListUseCase.init(viewModelScope)
        getList()
    }

    private fun getList() {
        updateViewState { it.copy(isLoading = true) }

        // Because catch comes after onEach, it also handles exceptions thrown while mapping or
        // updating state. The empty collect only drives the flow.
        appealsReferencesListUseCase.invoke(Unit) { flow ->
            flow
                .onEach { fullInfo ->
                    updateViewState {
                        it.copy(
                            isLoading = false,
                            uiList = fullInfo.toAppealsUiList()
                        )
                    }
                }
                .catch { err ->
                    sendEvent(
                        ReferencesEvents.Dialog(
                            DialogData.getErrorDialog(
                                err.message?.toTextData(),
                                action = {
                                    navigation.globalRouter.exit()
                                }
                            )
                        )
                    )
                }
                .collect()
        }
    }

    private fun markAppealAsShowed(regNumber: String) {
        // Only AppealUiModel items whose regNumber matches are changed, and every such duplicate
        // is changed. If nothing matches, the list keeps the same items.
        val updatedList = viewStateValue.uiList.map { item ->
            if (item is AppealUiModel && item.regNumber == regNumber) {
                item.copy(isFirstVisible = false)
            } else {
                item
            }
        }
        updateViewState {
            it.copy(uiList = updatedList)
        }
    }

    fun clickOnAppeal(regNumber: String) {
        // An unknown regNumber returns here, so nothing is marked, reported or opened.
        val appeal = appealsReferencesListUseCase.getAppealBy(regNumber) ?: return
        // The local state is updated before navigating, so the item already shows as seen when the
        // user comes back.
        markAppealAsShowed(regNumber)
        // The number and status come from the use case's record, not from the UI item.
        appealShowedUseCase.invoke(AppealShowedUseCase.Params(appeal.regNumber, appeal.status))
        navigation.globalRouter.navigateTo(
            Screen.AppealDetailScreen(appeal)
        )
    }

    fun clickOnReference(referenceNumber: Int) {
        // A number with no matching reference is ignored without any feedback.
        appealsReferencesListUseCase.getReferenceBy(referenceNumber)?.also {reference->
            navigation.globalRouter.navigateTo(
                Screen.ReferenceInfoScreen(reference)
            )
        }
    }

    fun clickOnReferenceGroup(groupId: Int) {
        appealsReferencesListUseCase.getReferenceGroupBy(groupId)?.also { referencesGroup ->
            navigation.globalRouter.navigateTo(
                Screen.ReferencesGroupScreen(referencesGroup)
            )
        }
    }

    fun openChatScreen() {
        // Chat and offices screens are built by the navigation dependency, while the other screens
        // come from Screen.
        navigation.globalRouter.navigateTo(
            navigation.ChatScreen()
        )
    }

    fun openOfficesAndATMsScreen() {
        navigation.globalRouter.navigateTo(
            navigation.OfficesAndATMsScreen()
        )
    }

    fun openCreateStatementScreen() {
        navigation.globalRouter.navigateTo(
            Screen.CreateStatementScreen()
        )
    }
}
