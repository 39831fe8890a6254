/*
 * Implements the feature's public starter interface by handing out the feature's own screen
 * objects, so other modules can open these screens through the interface alone. Each method
 * forwards its arguments unchanged to the matching Screen entry. Null arguments are passed through
 * as they are.
 */
package ru.melsarel.brs2.feature_personal_information.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.ParamsForPersonalInformationScreen
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationStarter
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel

class PersonalInformationStarterImpl @Inject constructor() : PersonalInformationStarter {
    /**
     * Nullable params are forwarded without checks; how a null is handled is left to the screen
     * itself.
     */
    override fun PersonalInformationScreen(params: ParamsForPersonalInformationScreen?): FragmentScreen {
        return Screen.PersonalInformationScreen(params)
    }

    override fun EmailConfirmationScreen(emailInfo: EmailInfoModel?): FragmentScreen {
        return Screen.EmailConfirmationScreen(emailInfo)
    }

    override fun PersonalDocumentScreen(
        inn: CoreDataModel?,
        snils: CoreDataModel?,
        passport: CoreDataModel?,
        driving: CoreDataModel?
    ): FragmentScreen {
        // Arguments are positional, so their order must match the Screen constructor's order.
        return Screen.PersonalDocumentScreen(inn, snils, passport, driving)
    }
}
