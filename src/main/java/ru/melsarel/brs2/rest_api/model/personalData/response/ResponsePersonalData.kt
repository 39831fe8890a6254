/*
 * Pairs personal data with an optional avatar Uri; neither field carries a Json name annotation.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import android.net.Uri
import ru.melsarel.brs2.rest_api.model.personalData.PersonalDataDto

data class ResponsePersonalData(
    val personalData: PersonalDataDto,
    val avatar: Uri?,
)
