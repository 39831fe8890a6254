/*
 * Exposes the feature's public starter, which callers outside the feature use to obtain the
 * transfer screen.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpStarter
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel

class TransferAbroadSbpStarterImpl @Inject constructor() : TransferAbroadSbpStarter {
    override fun TransferAbroadSbpScreen(selectedCountry: CountrySendOperationModel?): FragmentScreen =
        Screens.TransferAbroadSbpScreen(selectedCountry)
}
