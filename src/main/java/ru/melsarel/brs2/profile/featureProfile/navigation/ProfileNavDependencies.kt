/*
 * Declares everything the profile feature needs to open screens outside itself, each as a Cicerone
 * Screen from whoever implements this interface, plus the global Router used to navigate to them.
 * The feature asks this interface for a target and passes the result to a router.
 */
package ru.melsarel.brs2.profile.featureProfile.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import java.io.File

interface ProfileNavDependencies {
    fun MainScreen(): Screen
    /**
     * The two keys default to null and can be omitted, so callers that need no result pairing give
     * only the document type and texts.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String?=null,
        resultKey: String?=null,
        documentType: SignDocumentType,
        title: TextData,
        agreeButton: TextData
    ): Screen
    fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen
    fun PersonalInformationScreen(): Screen
    fun OfficesAndATMsScreen(): Screen
    fun SettingsScreen(): Screen
    fun SecuritySettingsScreen(): Screen
    fun AccrualListScreen(): Screen
    fun TransfersScreen(): Screen
    fun GosuslugiScreen(): Screen
    fun ChatScreen(): Screen

    fun VantaScreen(): Screen
    /**
     * Two overloads. This one shows a PDF from a local File; the next one takes a URL string and a
     * flag saying whether sharing is allowed.
     */
    fun PdfViewerScreen(pdfFile: File): Screen
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen
    /**
     * A router exposed as a property instead of a factory, so screens from this interface can be
     * opened on it.
     */
    val globalRouter: Router
    /**
     * Returns a BottomSheetScreen, not a Screen. selectedSource may be null, and each result
     * reaches the caller through the two-string listener.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen
}
