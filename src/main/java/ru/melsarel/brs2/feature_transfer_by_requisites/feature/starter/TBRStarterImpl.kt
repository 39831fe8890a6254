/*
 * Implements the transfer-by-requisites starter by passing every argument unchanged to TBRScreens,
 * so other features receive a FragmentScreen without touching this feature's navigation classes.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesStarter
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TBRScreens
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

class TBRStarterImpl @Inject constructor() : TransferByRequisitesStarter {
    override fun TransferByRequisitesScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int?,
        toYourSelf: Boolean,
        isRegular: Boolean
    ): FragmentScreen {
        // The argument order here must match TBRScreens.
        return TBRScreens.TransferByRequisitesScreen(reiterationData, templateId, toYourSelf, isRegular)
    }
}
