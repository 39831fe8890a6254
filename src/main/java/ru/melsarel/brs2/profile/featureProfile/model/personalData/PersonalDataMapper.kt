/*
 * Converts personal data between the database object, the REST response and this feature model.
 */
package ru.melsarel.brs2.profile.featureProfile.model.personalData

import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData

object PersonalDataMapper {
    /**
     * The DBO carries no flags, so all three keep their false defaults.
     */
    fun fromDBO(dataDBO: PersonalDataDBO) = PersonalData(
        fullName = dataDBO.fullName,
        nickName = dataDBO.nickName,
        avatar = dataDBO.avatar
    )

    /**
     * Reads each field's value from the response's nested personal data; flags stay false.
     */
    fun fromResponse(response: ResponsePersonalData) = PersonalData(
        fullName = response.personalData.fullName.value,
        nickName = response.personalData.nickname.value,
        avatar = response.personalData.avatar.value
    )

    fun toDBO(data: PersonalData) = PersonalDataDBO(
        fullName = data.fullName,
        nickName = data.nickName,
        avatar = data.avatar
    )
}
