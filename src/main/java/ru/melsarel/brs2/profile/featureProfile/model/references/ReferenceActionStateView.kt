/*
 * Models the states of a reference action as a sealed hierarchy, so a when over it covers all
 * four.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.use_case.None

sealed class ReferenceActionStateView {
    /**
     * Only Failure carries data, a dialog wrapped in EventData; the other states hold a default
     * None.
     */
    data class Failure(val dialog: EventData<DialogData>) : ReferenceActionStateView()
    data class Success(val none: None = None()) : ReferenceActionStateView()
    data class Empty(val none: None = None()) : ReferenceActionStateView()
    data class Loading(val none: None = None()) : ReferenceActionStateView()
}
