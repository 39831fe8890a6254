/*
 * Presents one refinance reference: init takes the model, and showInfo turns its status code and
 * dates into an ordered row list and a send-button flag published through uiState. Selector events
 * go out through eventState, and navigation uses the host-supplied global router.
 */
package ru.elletix.feature_refinance.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.refinance_reference.ReferenceInfoUiModel
import ru.elletix.feature_refinance.feature.model.ui.refinance_reference.ReferenceItemsUI
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ReferenceInfoViewModel @Inject constructor(
    private val navigation: RefinanceNavDependencies
) : ViewModel() {
    private val _uiState = MutableStateFlow(ReferenceInfoUiModel.Default)

    val uiState: StateFlow<ReferenceInfoUiModel> get() = _uiState.asStateFlow()
    private val state : ReferenceInfoUiModel get() = _uiState.value

    private fun updateUiState(newState: ReferenceInfoUiModel) = _uiState.set(newState)

    /**
     * Builds the next state from the current one, so callers write only the fields that change, as
     * showInfo does with copy.
     */
    private fun updateUiState(newState: ReferenceInfoUiModel.() -> ReferenceInfoUiModel) =
        updateUiState(_uiState.value.newState())

    /**
     * Holds only the latest event: a StateFlow keeps one value, so an event sent before the UI
     * collects replaces the previous one; it starts as None.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) =
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setError(action)))

    private fun sendDialogInfo(msg: TextData, dialogData: (DialogData) -> DialogData = { it }) =
        sendEvent(UiEvents.Dialog(dialogData(DialogData.get(msg))))

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private var reference: RefinanceReferenceModel? = null

    /**
     * Builds a two-item selector, take photo then choose file with no divider, and emits it as a
     * Selector event for the UI to show; picking an item calls the matching send method below.
     */
    fun sendButtonClick(){
        val selector = SelectorBottomSheet()

        selector.setTitle(null)
        selector.addItem(ItemForSelectorBS.Text(R.string.take_photo.toTextData(),
            clickListener = ::sendReferenceFromCamera))
        selector.addItem(ItemForSelectorBS.Text(R.string.choose_file.toTextData(),
            showDivider = false,
            clickListener = ::sendReferenceFromMemory))
        sendEvent(UiEvents.Selector(selector))
    }

    /**
     * Pushes the upload screen onto the global router's back stack, as the method below does for
     * the disk screen.
     */
    internal fun sendReferenceFromCamera(){
        navigation.globalRouter.navigateTo(Screens.SendReferenceFromCameraScreen())
    }

    internal fun sendReferenceFromMemory(){
        navigation.globalRouter.navigateTo(Screens.SendReferenceFromDiskScreen())
    }


    private fun sendToast(msg: TextData) = sendEvent(UiEvents.Toast(msg))

    private fun showInfo(reference: RefinanceReferenceModel) {
        val list = mutableListOf<ReferenceItemsUI>()

        // Status 1 gets an explanatory text row first; no other row matches it, so it shows only
        // that text and the send button.
        if(listOf(1).contains(reference.statusCode)){
            list.add(ReferenceItemsUI.Text(R.string.reference_only_text_item_description_verification.toTextData()))
        }

        // Adds a label/value row only when the reference's status is one of the given codes
        fun addInfoWhenStatus(model: RefinanceReferenceModel, list: MutableList<ReferenceItemsUI>, status: List<Int>, label: TextData, value: TextData) {
            if(status.contains(model.statusCode)) {
                list.add(ReferenceItemsUI.Value(label, value))
            }
        }

        addInfoWhenStatus(reference, list, listOf(2,3,4), R.string.reference_name.toTextData(), reference.name.toTextData())
        // Each dated row is added only when its date is non-null and the status matches, and row
        // order follows these calls. For status 4 with date and expectDate set, the list becomes
        // name, expected-before date, provision date, then processing status.
        reference.date?.let { addInfoWhenStatus(reference, list, listOf(0,5), R.string.date_of_verification.toTextData(), it.toCalendar().toUIFormatWithDots().toTextData())}
        reference.expectDate?.let { addInfoWhenStatus(reference, list, listOf(2,4), R.string.reference_expected_before.toTextData(), it.toCalendar().toUIFormatWithDots().toTextData())}
        reference.date?.let { addInfoWhenStatus(reference, list, listOf(3,4), R.string.date_of_provision.toTextData(), it.toCalendar().toUIFormatWithDots().toTextData())}
        reference.commissionDate?.let { addInfoWhenStatus(reference, list, listOf(5), R.string.date_of_issue.toTextData(), it.toCalendar().toUIFormatWithDots().toTextData())}

        // The status text is computed for every code but added only for 0 and 2 to 5, so status 1
        // gets no status row, and an unknown code such as 7 yields an empty list.
        addInfoWhenStatus(reference, list, listOf(0,2,3,4,5), R.string.processing_status.toTextData(), when(reference.statusCode){
            0 -> R.string.reference_status_0.toTextData()
            2 -> R.string.reference_status_2.toTextData()
            3 -> R.string.reference_status_3.toTextData()
            4 -> R.string.reference_status_4.toTextData()
            5 -> R.string.reference_status_5.toTextData()
            else -> TextData.empty
        })

        // The send button shows only for statuses 1 and 2; toList hands the state a read-only copy
        // of the local list.
        updateUiState {
            copy(
                infoList = list.toList(),
                isShowSendButton = listOf(1,2).contains(reference.statusCode)
            )
        }
    }

    fun init(reference: RefinanceReferenceModel) {
        this.reference = reference
        showInfo(reference)
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Closes this screen through the global router.
     */
    fun exit() {
        navigation.globalRouter.exit()
    }
}
