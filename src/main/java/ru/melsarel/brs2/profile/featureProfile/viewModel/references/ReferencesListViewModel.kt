/*
 * Backs a references screen with two lists: references and appeals that can be requested, and
 * references already ordered. On creation it hands each loading use case the viewModelScope and
 * starts both loads; results are copied into ReferencesState through updateViewStateSync, and
 * failures reach the UI as one-off Dialog events. Click handlers look items up by id in the use
 * case's loaded data and navigate through the global router. Opening an ordered reference fetches
 * it as base64, writes a PDF and opens the viewer, with a loader shown until the request ends.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferenceDocumentUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferencesUseCase
import ru.melsarel.brs2.profile.featureProfile.model.references.AppealUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesEvents
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesState
import ru.melsarel.brs2.profile.featureProfile.model.references.toReferencesUiList
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import timber.log.Timber

class ReferencesListViewModel @Inject constructor(
    private val appealsReferencesListUseCase: AppealsReferencesListUseCase,
    private val getOrderedReferencesUseCase: GetOrderedReferencesUseCase,
    private val getOrderedReferenceDocumentUseCase: GetOrderedReferenceDocumentUseCase,
    private val appealShowedUseCase: AppealShowedUseCase,
    internal val fileHelp: FileHelp,
    private val navigation: ProfileNavDependencies,
) : BaseStateViewModel<ReferencesState, ReferencesEvents>() {

    override val _viewState: MutableStateFlow<ReferencesState> = MutableStateFlow(ReferencesState())

    /**
     * With no replay, a collector gets only events sent after it subscribes; the extra buffer lets
     * up to five events wait for a slow collector.
     */
    override val _eventsState: MutableSharedFlow<EventData<ReferencesEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    init {
        // Each use case gets viewModelScope before the first invoke, which getList and
        // getOrderedList make right below.
        appealsReferencesListUseCase.init(viewModelScope)
        getOrderedReferencesUseCase.init(viewModelScope)
        getOrderedReferenceDocumentUseCase.init(viewModelScope)
        getList()
        getOrderedList()
    }

    // получение списка справок
    private fun getList() {
        // The flag is raised before the request, and every path below clears it: each emission, or
        // the catch.
        updateViewStateSync { copy(isAvailableLoading = true) }
        appealsReferencesListUseCase.invoke(Unit) { flow ->
            flow
                .onEach { references ->
                    updateViewStateSync {
                        // Each emission replaces the whole available list rather than appending to
                        // it.
                        copy(isAvailableLoading = false, uiListAvailable = references.toReferencesUiList())
                    }
                }.catch {
                    // Uses the exception's message when present, otherwise a generic retry-later
                    // text.
                    sendEvent(
                        ReferencesEvents.Dialog(
                            DialogData.getErrorDialog(
                                it.message?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                            )
                        )
                    )
                    updateViewStateSync { copy(isAvailableLoading = false) }
                }.collect()
        }
    }

    private fun getOrderedList() {
        updateViewStateSync { copy(isOrderedLoading = true) }
        getOrderedReferencesUseCase.invoke(Unit) {
            // isSuccess and isFailure are chained on the same result, so exactly one branch is
            // expected to update the state.
            it.isSuccess { list ->
                updateViewStateSync {
                    // An empty result becomes a one-item list holding an EmptyListModel, so the
                    // section shows a placeholder instead of nothing.
                    copy(
                        isOrderedLoading = false,
                        uiListOrdered = list.ifEmpty { listOf( EmptyListModel(TextData.set(R.string.empty_reference_ordered))) }
                    )
                }
            }.isFailure {
                // A failure shows the same empty placeholder as an empty result; no error dialog
                // is sent for this list.
                updateViewStateSync {
                    copy(
                        isOrderedLoading = false,
                        uiListOrdered = listOf( EmptyListModel(TextData.set(R.string.empty_reference_ordered)))
                    )
                }
            }
        }
    }

    private fun markAppealAsShowed(regNumber: String) {
        // Builds the new list from the current state snapshot; only an AppealUiModel with a
        // matching regNumber is copied with isFirstVisible false, and with no match the list stays
        // equal.
        val mList = viewStateValue.uiListAvailable.map { item ->
            if (item is AppealUiModel && item.regNumber == regNumber) item.copy(isFirstVisible = false)
            else item
        }

        updateViewStateSync { copy(uiListAvailable = mList) }
    }

    internal fun openPdf(pdf: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
    }

    fun clickOnAppeal(regNumber: String) {
        // An unknown regNumber makes getAppealBy return null, and then the click does nothing.
        appealsReferencesListUseCase.getAppealBy(regNumber)?.let { appealModel ->
            markAppealAsShowed(regNumber)
            // The list is updated locally first and the use case is then told the appeal was seen,
            // with its regNumber and status.
            appealShowedUseCase.invoke(AppealShowedUseCase.Params(appealModel.regNumber, appealModel.status))
            navigation.globalRouter.navigateTo(Screen.AppealDetailScreen(appealModel))
        }
    }

    fun clickOnReference(referenceNumber: Int) {
        // Looks up the loaded reference by number; nothing happens when it is not found.
        appealsReferencesListUseCase.getReferenceBy(referenceNumber)?.let { referenceModel ->
            navigation.globalRouter.navigateTo(Screen.ReferenceInfoScreen(referenceModel))
        }
    }

    fun clickOnReferenceGroup(groupId: Int) {
        // Same lookup-then-navigate pattern as for references, keyed by group id.
        appealsReferencesListUseCase.getReferenceGroupBy(groupId)?.let { referenceGroup ->
            navigation.globalRouter.navigateTo(Screen.ReferencesGroupScreen(referenceGroup))
        }
    }

    fun clickOnReferenceOrdered(referenceId: Int) {
        // The loader stays on until the document request reports success or failure.
        updateViewStateSync { copy(showLoader = true) }
        getOrderedReferenceDocumentUseCase.invoke(referenceId) {
            it.isSuccess { base64File ->
                try {
                    // If decoding or opening the PDF throws, the error is only logged and the user
                    // stays on this screen.
                    openPdf(fileHelp.base64ToPDF(base64File))
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Cleared after the try, so the loader hides whether or not the PDF opened.
                updateViewStateSync { copy(showLoader = false) }
            }.isFailure {
                // On failure the loader is hidden first, then an error dialog is sent with the
                // same message fallback as getList.
                updateViewStateSync { copy(showLoader = false) }
                sendEvent(
                    ReferencesEvents.Dialog(
                        DialogData.getErrorDialog(
                            it.message?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                )
            }
        }
    }

    /**
     * переход в чат
     */
    fun openChatScreen() {
        navigation.globalRouter.navigateTo(navigation.ChatScreen())
    }

    fun openCreateStatementScreen() {
        navigation.globalRouter.navigateTo(Screen.CreateStatementScreen())
    }
    /**
     * переход на экран отделений и банкоматов
     */
    fun openOfficesAndATMsScreen() {
        navigation.globalRouter.navigateTo(navigation.OfficesAndATMsScreen())
    }

    fun switchActiveReference(isActiveAvailable:Boolean){
        // Only the isAvailableActive flag changes; the loaded lists stay as they are.
        updateViewStateSync { copy(isAvailableActive=isActiveAvailable) }
    }
}
