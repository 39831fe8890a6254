/*
 * Declares how callers obtain a Cicerone Screen that opens the abroad transfer flow.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface TransferAbroadByRequisitesStarter {
    /**
     * Any argument may be null, and transferModel is null when omitted, so callers can open the
     * screen with only templateId and sourceProductId.
     */
    fun AbroadTransferScreen(
        templateId: Int?,
        sourceProductId: ProductId?,
        transferModel: TransferByRequisitesReiterationModel? = null
    ): Screen
}
