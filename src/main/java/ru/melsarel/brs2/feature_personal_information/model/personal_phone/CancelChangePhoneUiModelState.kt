/*
 * State for cancelling a phone change: old and new phone texts, empty by default, plus a loading
 * flag.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.utils.help_data.TextData

data class CancelChangePhoneUiModelState(
    val oldPhone: TextData = TextData.empty,
    val newPhone: TextData = TextData.empty,
    val isLoading: Boolean = false,
)
