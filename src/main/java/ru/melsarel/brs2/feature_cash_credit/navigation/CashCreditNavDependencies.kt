/*
 * Declares what the cash credit feature needs from the rest of the app: factories that build
 * Cicerone Screen objects for passport, confirmation, OTP signing, PDF, Gosuslugi, digital card
 * and main destinations, plus a Router to navigate with them. Feature code asks this interface for
 * a Screen and passes it to the router, so it never builds those destinations itself.
 */
package ru.melsarel.brs2.feature_cash_credit.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

interface CashCreditNavDependencies {
    fun UserPassportScreen(): Screen
    /**
     * productType defaults to CREDIT, so a caller in the credit flow can pass only the contract
     * id.
     */
    fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType = ProductType.CREDIT): Screen

    /**
     * The two DocumentOtpVerificationScreen overloads differ only in the requestKey and resultKey
     * strings this one accepts.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

    fun PdfViewerScreen(
        pdfUrl: String
    ): Screen

    /**
     * Only type, sum and term lack defaults, so sum and term must always be given, even if as
     * null. Every other argument can be left out, and withoutUi is false unless set.
     */
    fun GosuslugiScreen(
        type: EsiaProductType,
        suggestionId: Int? = null,
        sum: Int?,
        term: Int?,
        income: Int? = null,
        receiveNotifications: Boolean? = null,
        borrowerProtection: Boolean? = null,
        isClientIncomeConfirm: Boolean? = null,
        clientConfirmIncomeSum: Int? = null,
        inn: String? = null,
        email: String? = null,
        addressMatch: Int? = null,
        isOffical: Boolean? = null,
        isPawnRealtyOwner: Boolean? = null,
        egrnFileList: List<File>? = null,
        disclaimerConditions: Map<String, Boolean>? = null,
        contractAgree: Boolean? = null,
        insurance: String? = null,
        bkiAgree: Boolean? = null,
        withoutUi: Boolean = false
    ): Screen

    fun IssueDigitalCardScreen(productId: Int? = null, paymentSystem: PaymentSystem? = null): Screen
    fun MainScreen(): Screen
    /**
     * The Router with which the Screens returned above are opened.
     */
    val globalRouter: Router
}
