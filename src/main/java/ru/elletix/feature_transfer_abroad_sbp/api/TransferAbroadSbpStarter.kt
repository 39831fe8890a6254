/*
 * Declares how other modules obtain the entry Screen of the SBP abroad transfer, optionally with a
 * country already chosen.
 */
package ru.elletix.feature_transfer_abroad_sbp.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel

interface TransferAbroadSbpStarter {
    /**
     * SelectedCountry - страна уже выбрана
     */
    fun TransferAbroadSbpScreen(selectedCountry: CountrySendOperationModel? = null): Screen
}
