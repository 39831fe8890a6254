/*
 * Builds Cicerone screen objects for the destinations inside the personal information feature.
 * Each function pairs a fixed string key with a lambda that calls the fragment's factory. The
 * arguments are captured when the function is called, but the fragment is created only when a
 * navigator runs the lambda. Callers pass the result to a Router. Destinations outside the feature
 * come from PersonalInformationNavDependencies instead.
 */
package ru.melsarel.brs2.feature_personal_information.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.FiasAddressModel
import ru.melsarel.brs2.feature_personal_information.model.ParamsForPersonalInformationScreen
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocType
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.ui.PersonalAddressesFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocEditingFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocumentFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment
import ru.melsarel.brs2.feature_personal_information.ui.PersonalNicknameFragment
import ru.melsarel.brs2.feature_personal_information.ui.email.EmailConfirmationFragment
import ru.melsarel.brs2.feature_personal_information.ui.living_address.LivingAddressFragment
import ru.melsarel.brs2.feature_personal_information.ui.living_address.SearchItemFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.PersonalPhonesFragment
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {
    /**
     * Params default to null, so the screen can be opened with no preset data, and that null goes
     * straight to newInstance.
     */
    fun PersonalInformationScreen(
        params: ParamsForPersonalInformationScreen? = null
    ) = FragmentScreen("PersonalInformationScreen") { PersonalInformationFragment.newInstance(params) }
    fun PersonalPhonesScreen(mobile: CoreDataModel, home: CoreDataModel) =
        FragmentScreen("PersonalPhonesScreen") { PersonalPhonesFragment.newInstance(mobile, home) }
    fun CancelChangePhoneScreen(requestInfo: ChangePhoneRequestInfoModel) =
        FragmentScreen("CancelChangePhoneScreen") { CancelChangePhoneFragment.newInstance(requestInfo) }
    fun ChangePhoneScreen(requestInfo: ChangePhoneRequestInfoModel, oldPhone: String) =
        FragmentScreen("ChangePhoneScreen") { ChangePhoneFragment.newInstance(requestInfo, oldPhone) }
    /**
     * Takes no arguments and constructs the fragment directly rather than through a newInstance
     * factory, as the nickname screen does.
     */
    fun PersonalAddressesScreen() = FragmentScreen("PersonalAddressesScreen") { PersonalAddressesFragment() }
    /**
     * The current living address may be null. Both key strings are passed to the fragment
     * unchanged.
     */
    fun LivingAddressScreen(livingFiasAddress: FiasAddressModel?, requestKey: String, resultKey: String) =
        FragmentScreen("LivingAddressScreen") { LivingAddressFragment.newInstance(livingFiasAddress, requestKey, resultKey) }
    /**
     * This destination is wrapped in BottomSheetScreen rather than FragmentScreen. It receives the
     * items and title to show, plus the same request and result key pair.
     */
    fun SearchItemScreen(requestKey: String, resultKey: String, items: List<String>, title: String) =
        BottomSheetScreen("SearchItemScreen") { SearchItemFragment.newInstance(requestKey, resultKey, items, title) }
    fun PersonalNicknameScreen() = FragmentScreen("PersonalNicknameScreen") { PersonalNicknameFragment() }
    /**
     * All four document models are nullable, so any of inn, snils, passport or driving can be
     * absent when the screen opens.
     */
    fun PersonalDocumentScreen(
        inn: CoreDataModel?,
        snils: CoreDataModel?,
        passport: CoreDataModel?,
        driving: CoreDataModel?,
    ) = FragmentScreen("PersonalDocumentScreen") { PersonalDocumentFragment.newInstance(inn, snils, passport, driving) }
    fun EmailConfirmationScreen(emailInfo: EmailInfoModel?) = FragmentScreen("EmailConfirmationScreen") { EmailConfirmationFragment.newInstance(emailInfo) }
    fun PersonalDocEditingScreen(docType: PersonalDocType) =
        FragmentScreen("PersonalDocEditingScreen") { PersonalDocEditingFragment.newInstance(docType) }
}
