/*
 * State of the personal-phone screen: mobile and home phone data, each null by default, plus a
 * loading flag.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel

data class PersonalPhoneUiModelState(
    val mobilePhone:CoreDataModel? = null,
    val homePhone:CoreDataModel? = null,
    val isLoading: Boolean = false
)
