/*
 * Declares what the phone-transfer feature needs from the host to move outside itself: a global
 * router and factories for screens that live elsewhere. The feature gets a screen from one of
 * these methods and passes it to the router. Some screens take request and result keys as
 * parameters.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface TransferByPhoneNavDependencies {

    val globalRouter: Router

    fun MainScreen(): Screen

    fun TransfersScreen(): Screen
    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen

    fun PdfViewerScreen(pdfFile: File): Screen

    /**
     * Unlike the agreement and OTP screens, this sheet gives its keys back through resultListener
     * instead of taking them, and selectedSource defaults to null.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ): BottomSheetScreen

    fun ContactsScreen(
        contactsInputType: ContactsInputType
    ): Screen

    fun AgreementScreen(
        requestKey: String,
        resultKey: String,
    ): Screen

    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

}
