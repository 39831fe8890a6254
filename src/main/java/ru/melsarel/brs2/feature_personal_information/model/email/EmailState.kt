/*
 * Groups the states for email notification switching, email confirmation and email field errors
 * into sealed families, so a `when` over any family must cover every case. The three operation
 * families each have Empty, Loading, success-type and Error cases, with text messages wrapped in
 * EventData. Only ErrorState actually subclasses EmailState; the other families are merely nested
 * inside it.
 */
package ru.melsarel.brs2.feature_personal_information.model.email

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class EmailState {

    /**
     * Creating yields an Otp plus the requested enable flag, and confirming yields the resulting
     * email and enabled setting.
     */
    sealed class NotificationActivation {
        object Empty : NotificationActivation()
        object Loading : NotificationActivation()
        data class SuccessCreating(val otp: Otp, val isEnable: Boolean) : NotificationActivation()
        data class SuccessConfirming(val emailNotificationStatusSetting: EventData<EmailNotificationStatusSettingModel>) :
            NotificationActivation()

        data class Error(val message: EventData<TextData>) : NotificationActivation()
    }


    sealed class CreateConfirmation {
        object Empty : CreateConfirmation()
        object Loading : CreateConfirmation()
        object Success : CreateConfirmation()
        object ConfirmationCreated : CreateConfirmation()
        data class Error(val message: EventData<TextData>) : CreateConfirmation()
    }

    sealed class CompleteConfirmation {
        object Empty : CompleteConfirmation()
        object Loading : CompleteConfirmation()
        object Success : CompleteConfirmation()
        /**
         * Unlike Error, Failure carries no message text, so any text shown for it must come from
         * elsewhere.
         */
        object Failure : CompleteConfirmation()
        data class Error(val message: EventData<TextData>) : CompleteConfirmation()
    }


    /**
     * The only nested family that is itself an EmailState; none of its cases carries any detail.
     */
    sealed class ErrorState : EmailState() {
        object Empty : ErrorState()
        object EmptyField : ErrorState()
        object ValidationError : ErrorState()
    }
}
