/*
 * Immutable state of the phone-change screen, updated by copying; SMS change starts checked.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.utils.help_data.TextData

data class ChangePhoneUiModelState(
    val isLoading:Boolean = false,
    val requestInfo: ChangePhoneRequestInfoModel? = null,
    val oldPhone: TextData = TextData.empty,
    val phone: TextData = TextData.empty,
    val formattedPhone: TextData = TextData.empty,
    val hasPhoneError: Boolean = false,
    val smsChangeChecked:Boolean = true,
) {

    fun hasAdditionalPanel(): Boolean {
        // Yields false when requestInfo or its services is null; otherwise true if any of the
        // three info flags is set.
        return requestInfo?.services?.let {
            it.ksInfoEnabled || it.frontInfoEnabled || it.prmInfoEnabled
        } ?: false
    }
}
