/*
 * Builds the Cicerone screen for the abroad transfer form, keyed "AbroadTransferScreen". The
 * fragment is created only when the router navigates to it, and it may start from a template, a
 * source product or a reiteration model.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

internal object Screens {
    fun AbroadTransferScreen(
        templateId: Int?,
        sourceProductId: ProductId?,
        transferModel: TransferByRequisitesReiterationModel?
    ): FragmentScreen = FragmentScreen("AbroadTransferScreen") {

        // Each argument may be null and is passed unchanged to newInstance.
        AbroadTransferFragment.newInstance(
            templateId = templateId,
            sourceProductId = sourceProductId,
            transferModel = transferModel
        )
    }
}
