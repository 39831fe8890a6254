/*
 * Drives a screen that lists references, either from a whole ReferenceGroup or from a bare list
 * with an optional title. One of the two init overloads must run first. It stores the data in
 * private fields and publishes a title and list into the view state, or, on null input, emits an
 * error dialog whose action exits the router. Later clicks read those fields to navigate and do
 * nothing if init never stored them.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.references.MultiLangReferenceItemUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroup
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesGroupEvents
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesGroupState
import ru.melsarel.brs2.profile.featureProfile.model.references.toGroupList
import ru.melsarel.brs2.profile.featureProfile.model.references.toUiList
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class ReferencesGroupViewModel @Inject constructor(
    private val navigation: ProfileNavDependencies
) : BaseStateViewModel<ReferencesGroupState, ReferencesGroupEvents>() {

    /**
     * Set only by the group overload of init; onLangClick returns early while it is null, so
     * language switching does nothing after the list overload.
     */
    private var group: ReferenceGroup? = null

    private var references: List<ReferenceModel>? = null

    override val _viewState: MutableStateFlow<ReferencesGroupState> =
        MutableStateFlow(ReferencesGroupState())
    /**
     * Extra buffer capacity lets up to five events queue for collectors that lag behind.
     */
    override val _eventsState: MutableSharedFlow<EventData<ReferencesGroupEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    fun clickOnReference(referenceNumber: Int) {
        // Matches the model's number, not its list position; an unknown number, or no earlier
        // init, leaves the screen where it is.
        references?.find { it.number == referenceNumber }?.let {
            navigation.globalRouter.navigateTo(Screen.ReferenceInfoScreen(it))
        }
    }

    fun init(group: ReferenceGroup?) {
        if (group == null) {
            sendEvent(
                ReferencesGroupEvents.Dialog(
                    DialogData.getErrorDialog(action = {
                        navigation.globalRouter.exit()
                    })
                )
            )
            // Returning here leaves group, references and the view state unchanged.
            return
        }
        // The qualified this is needed because the parameter shadows the field of the same name.
        this@ReferencesGroupViewModel.group = group
        references = group.references
        updateViewState {
            // Positional copy arguments fill the state's first two parameters with the group name
            // as text and the list built by toGroupList; other fields keep their values.
            it.copy(group.name.toTextData(), group.toGroupList())
        }
    }

    fun onLangClick(langItem: MultiLangReferenceItemUiModel) {
        val group = group ?: return
        // Opens another group screen under the same name with the Eng or Rus list; it needs a
        // group whose multilangReferences is set.
        val multiRef = group.multilangReferences ?: return
        when(langItem) {
            is MultiLangReferenceItemUiModel.Eng -> navigation.globalRouter.navigateTo(
                Screen.ReferencesGroupScreen(group.name.toTextData(), multiRef.eng))
            is MultiLangReferenceItemUiModel.Rus -> navigation.globalRouter.navigateTo(
                Screen.ReferencesGroupScreen(group.name.toTextData(), multiRef.rus))
        }

    }

    /**
     * A null title falls back to the reference_data string resource, while a null list gives the
     * same exiting error dialog as the other overload.
     */
    fun init(groupName: TextData?, references: List<ReferenceModel>?) {
        if (references == null) {
            sendEvent(
                ReferencesGroupEvents.Dialog(
                    DialogData.getErrorDialog(
                        action = {
                            navigation.globalRouter.exit()
                        }
                    )
                )
            )
            return
        }
        this@ReferencesGroupViewModel.references = references
        updateViewState {
            it.copy(
                groupName ?: R.string.reference_data.toTextData(),
                references.toUiList()
            )
        }
    }
}
