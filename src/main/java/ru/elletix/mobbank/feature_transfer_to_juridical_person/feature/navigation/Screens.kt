/*
 * Builds Cicerone fragment screens for the two ways of opening a transfer to a juridical person.
 * One is the QR variant, and the other also carries a template id. Each function forwards its
 * arguments to the fragment's newInstance inside a creator lambda, so the fragment is built when
 * the navigator runs the screen, not when the screen object is made.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonByQrFragment
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

object Screens {
    fun TransferToJuridicalPersonByQrScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        paymentId:Long?,
        isRegular: Boolean = false,
        fromQR:Boolean = false
    ) =
        FragmentScreen("TransferByRequisitesScreen") {
            TransferToJuridicalPersonByQrFragment.newInstance(reiterationData,paymentId, isRegular,fromQR)
        }

    /**
     * Unlike the QR variant, this one also passes templateId, placed between reiterationData and
     * paymentId. isRegular and fromQR default to false here as well.
     */
    fun TransferToJuridicalPersonScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int?,
        paymentId:Long?,
        isRegular: Boolean = false,
        fromQR:Boolean = false
    ) =
        FragmentScreen("TransferByRequisitesScreen") {
            TransferToJuridicalPersonFragment.newInstance(reiterationData,templateId,paymentId, isRegular, fromQR)
        }
}
