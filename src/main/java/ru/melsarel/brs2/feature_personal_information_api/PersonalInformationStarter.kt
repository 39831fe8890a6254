/*
 * Builds Cicerone navigation screens for the personal information flow. Every parameter defaults
 * to null, so a caller can open any of these screens with no prefilled data.
 */
package ru.melsarel.brs2.feature_personal_information_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.ParamsForPersonalInformationScreen
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel

interface PersonalInformationStarter {
    fun PersonalInformationScreen(params: ParamsForPersonalInformationScreen? = null): Screen
    /**
     * The four document slots are independent. For example, passing only inn leaves snils, passing
     * and driving null.
     */
    fun PersonalDocumentScreen(
        inn: CoreDataModel? = null,
        snils: CoreDataModel? = null,
        passport: CoreDataModel? = null,
        driving: CoreDataModel? = null
    ): Screen
    fun EmailConfirmationScreen(emailInfo: EmailInfoModel? = null): Screen
}
