/*
 * Hands a loaded PersonalInformationModel, unchanged, to the success callback given at
 * construction, with nothing added.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel

class PersonalInformationSuccessHandler(private val actionAfterSuccess: (PersonalInformationModel) -> Unit) {
    operator fun invoke(model: PersonalInformationModel) {
        actionAfterSuccess(model)
    }
}
