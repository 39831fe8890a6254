package ru.elletix.mobbank.feature_transfer_to_juridical_person.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

/**
 * Screens of the transfer to a company (juridical person) by requisites or by a scanned QR code.
 */
interface TransferToJuridicalPersonStarter {
    /**
     * The transfer form, optionally filled from an earlier transfer, a template or a payment;
     * transferToJpByQr marks a form reached from a QR code.
     */
    fun TransferToJuridicalPersonScreen(
        reiterationData: TransferByRequisitesReiterationModel? = null,
        templateId: Int? = null,
        paymentId: Long? = null,
        isRegular: Boolean = false,
        transferToJpByQr: Boolean = false,
    ): Screen

    /**
     * The same form filled from an earlier transfer, as a one-off or a regular transfer.
     */
    fun TransferToJuridicalPersonScreen(
        transferReiterationData: TransferByRequisitesReiterationModel?,
        isRegular: Boolean,
    ): Screen

    /**
     * The form for a payment read from a QR code.
     */
    fun TransferToJuridicalPersonByQrScreen(
        reiterationData: TransferByRequisitesReiterationModel?,
        paymentId: Long? = null,
        isRegular: Boolean = false,
    ): Screen
}
