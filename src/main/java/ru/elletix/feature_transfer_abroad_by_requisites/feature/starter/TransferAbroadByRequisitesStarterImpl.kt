/*
 * Implements the requisites-transfer starter by passing its three optional arguments unchanged to
 * Screens.AbroadTransferScreen, so other modules get a FragmentScreen without depending on the
 * feature's navigation package.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesStarter
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

class TransferAbroadByRequisitesStarterImpl @Inject constructor() :
    TransferAbroadByRequisitesStarter {
    /**
     * Any of the arguments may be null, and each null reaches Screens as given.
     */
    override fun AbroadTransferScreen(
        templateId: Int?,
        sourceProductId: ProductId?,
        transferModel: TransferByRequisitesReiterationModel?
    ): FragmentScreen = Screens.AbroadTransferScreen(templateId, sourceProductId, transferModel)
}
