/*
 * Declares what the transfer feature needs from the host app: factories for screens owned by other
 * modules and the global router. Some screens report back through callbacks, such as the product
 * sheet's resultListener, and others take requestKey and resultKey pairs.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface TransferAbroadSbpNavDependencies {
    fun MainScreen(): Screen
    fun ContactsScreen(inputType: ContactsInputType): Screen

    /**
     * Opens a sheet for choosing a source product. selectedSource defaults to null, and the choice
     * comes back through resultListener as two strings.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen

    /**
     * Builds the OTP screen for signing a document of the given type. requestKey and resultKey
     * pair the request with its reply.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen
    val globalRouter: Router
    /**
     * Shows an agreement PDF from either a URL or a file, as both are nullable. showAgreement
     * defaults to true and title to null.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        showAgreement: Boolean = true,
        title: TextData? = null
    ): Screen
}
