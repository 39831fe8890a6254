/*
 * Builds Cicerone screen descriptors for this feature. Each pairs a fixed key with a lambda that
 * creates the fragment only when the router navigates to it. Most are full FragmentScreens, while
 * the audio permission one is a BottomSheetScreen. The lambdas capture the caller's arguments and
 * forward them to each fragment's newInstance, so the UI element, flags and product context are
 * fixed when the screen object is built.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.StepTypeEnum
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address.AddressFormFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.RecordAudioPermissionFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.name.SetNameFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.SearchFragment
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screens {

    fun RecordAudioPermissionScreen() = BottomSheetScreen(
        key = "RecordAudioPermissionScreen",
        bottomSheetCreator = { RecordAudioPermissionFragment() }
    )

    /**
     * productType and stepType may be null here, unlike ClientInfoConfirmationScreen, which
     * requires a non-null productType.
     */
    fun SearchScreen(element: UiElements, isNameSearching: Boolean, isRegistrationAddress: Boolean, productType: ProductType?,  stepType: StepTypeEnum?) =
        FragmentScreen(
            key = "SearchScreen",
            fragmentCreator = { SearchFragment.newInstance(element, isNameSearching, isRegistrationAddress, productType, stepType) }
        )

    /**
     * element and isRegistrationAddress match the arguments of AddressFormViewModel.init, which
     * uses them to choose the work, registration or home address.
     */
    fun AddressFormScreen(element: UiElements, isRegistrationAddress: Boolean) =
        FragmentScreen(
            key = "AddressFormScreen",
            fragmentCreator = { AddressFormFragment.newInstance(element, isRegistrationAddress) }
        )

    fun SetNameScreen(element: UiElements) = FragmentScreen(
        key = "SetNameScreen",
        fragmentCreator = { SetNameFragment.newInstance(element) }
    )

    fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType) = FragmentScreen(
        key = "ClientInfoConfirmationScreen",
        fragmentCreator = { ClientInfoConfirmationFragment.newInstance(contractId, productType) }
    )
}
