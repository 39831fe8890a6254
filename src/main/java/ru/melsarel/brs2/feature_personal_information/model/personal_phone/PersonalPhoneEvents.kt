/*
 * Events for the personal-phone screen: a dialog to show, or None when nothing is pending.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class PersonalPhoneEvents {
    data class Dialog(val dialogData: DialogData):PersonalPhoneEvents()

    object None : PersonalPhoneEvents()
}
