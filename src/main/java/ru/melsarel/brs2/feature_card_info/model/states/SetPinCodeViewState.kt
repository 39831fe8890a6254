/*
 * Models the screen states for setting a card PIN as three separate sealed groups: loading the
 * initial form, checking the PIN and creating it. Because each group is sealed, a when over one
 * group can be exhaustive without covering the other two.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.pin.SetPinInitFormModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class SetPinCodeViewState {
    sealed class SetPinInitFormState : SetPinCodeViewState() {
        object Loading : SetPinInitFormState()

        data class Error(val msg: String) : SetPinInitFormState()

        data class Success(val initFormModel: SetPinInitFormModel) : SetPinInitFormState()
    }

    sealed class CheckPinState : SetPinCodeViewState() {
        object Loading : CheckPinState()
        data class Error(val msg: String) : CheckPinState()
        object Success : CheckPinState()
        object Empty : CheckPinState()
    }

    sealed class SetPinCreateState : SetPinCodeViewState() {
        object Loading : SetPinCreateState()
        /**
         * Unlike the String errors in the other two groups, both the error and the success result
         * here are wrapped in EventData.
         */
        data class Error(val msg: EventData<TextData>) : SetPinCreateState()
        data class Success(val otp: EventData<OtpData>) : SetPinCreateState()
        object Empty : SetPinCreateState()
    }
}
