/*
 * The starter interface is backed here by the feature's Screens object. The constructor is
 * injectable and takes no dependencies, and calls pass through without state.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonStarter
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

/**
 * Hands every argument to the feature's Screens; the QR screen is always marked as reached by QR.
 */
class TransferToJuridicalPersonStarterImpl @Inject constructor() : TransferToJuridicalPersonStarter {

    /**
     * When callers omit arguments, the defaults declared in the interface apply, because overrides
     * inherit them; transferToJpByQr arrives at Screens under the name fromQR.
     */
    override fun TransferToJuridicalPersonScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int?,
        paymentId: Long?,
        isRegular: Boolean,
        transferToJpByQr: Boolean,
    ): Screen = Screens.TransferToJuridicalPersonScreen(
        reiterationData = reiterationData,
        templateId = templateId,
        paymentId = paymentId,
        isRegular = isRegular,
        fromQR = transferToJpByQr,
    )

    /**
     * Template and payment are always null here; fromQR is not passed, so the default of Screens
     * applies.
     */
    override fun TransferToJuridicalPersonScreen(
        transferReiterationData: TransferByRequisitesReiterationModel?,
        isRegular: Boolean,
    ): Screen = Screens.TransferToJuridicalPersonScreen(
        reiterationData = transferReiterationData,
        templateId = null,
        paymentId = null,
        isRegular = isRegular,
    )

    /**
     * paymentId and isRegular default to null and false from the interface; the caller cannot
     * change fromQR.
     */
    override fun TransferToJuridicalPersonByQrScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        paymentId: Long?,
        isRegular: Boolean,
    ): Screen = Screens.TransferToJuridicalPersonByQrScreen(
        reiterationData = reiterationData,
        paymentId = paymentId,
        isRegular = isRegular,
        fromQR = true,
    )
}
