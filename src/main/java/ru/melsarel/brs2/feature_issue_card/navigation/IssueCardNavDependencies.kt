/*
 * Declares the screens and router that the card-issuing feature needs but does not build itself,
 * each function returning a Cicerone Screen for an implementation to supply. Code in the feature
 * gets a Screen from here and hands it to globalRouter to open it.
 */
package ru.melsarel.brs2.feature_issue_card.navigation

import com.github.terrakok.cicerone.Router
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

interface IssueCardNavDependencies {
    fun MainScreen(): com.github.terrakok.cicerone.Screen
    fun IssueVirtualCardScreen(): com.github.terrakok.cicerone.Screen
    fun ContactsScreen(): com.github.terrakok.cicerone.Screen
    /**
     * Every parameter is nullable, so callers can open this screen with whatever subset of
     * application data they have.
     */
    fun GosuslugiScreen(
        suggestionId: Int?,
        displayId: Int?,
        paymentSystem: String?,
        sum: Int?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?
    ): com.github.terrakok.cicerone.Screen
    fun UserPassportScreen(): com.github.terrakok.cicerone.Screen
    /**
     * productType defaults to CARD, so a caller that passes only contractId gets the card variant.
     */
    fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType = ProductType.CARD): com.github.terrakok.cicerone.Screen
    fun SetPhoneNumberScreen(requestKey: String, resultKey: String, phone: String, title: TextData): com.github.terrakok.cicerone.Screen
    /**
     * Both keys have defaults and can be omitted, while documentType and both texts must always be
     * given.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String = "",
        resultKey: String = "",
        documentType: SignDocumentType,
        title: TextData,
        agreeButton: TextData
    ): com.github.terrakok.cicerone.Screen
    fun PdfViewerScreen(pdfUrl: String): com.github.terrakok.cicerone.Screen
    /**
     * pdfUrl and pdfFile are both nullable, so the document can be supplied from either source.
     */
    fun PdfAgreementScreen(requestKey: String, resultKey: String, pdfUrl: String?, pdfFile: File?, canBeShared: Boolean, title: TextData?): com.github.terrakok.cicerone.Screen

    /** Глобальный Router для навигации. */
    val globalRouter: Router
}
