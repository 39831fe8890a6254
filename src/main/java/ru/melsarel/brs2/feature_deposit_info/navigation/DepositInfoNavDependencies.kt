/*
 * Declares what the deposit screens need in order to leave their own feature: a global Router and
 * factory methods that build Screen or BottomSheetScreen values for outside destinations. An
 * implementation supplies the concrete screens. Deposit code only calls these factories and gets
 * back screen objects, so it never depends on the other features' fragments.
 */
package ru.melsarel.brs2.feature_deposit_info.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface DepositInfoNavDependencies {
    val globalRouter: Router

    fun OperationDetailsScreen(operation: ProductOperation): Screen
    /**
     * Amount and currency default to null, so a transfer can be opened with only the target
     * contract.
     */
    fun TransferBetweenAccountScreen(
        targetContractId: Int,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null
    ): Screen

    /**
     * pdfUrl and pdfFile are both nullable, so callers pass whichever source they have; the
     * contract itself does not require either one to be set.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        title: TextData?
    ): Screen
    /**
     * Overloaded with the File variant below; only the URL variant takes a sharing flag.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
    fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen
    fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen
    /**
     * Returns a bottom sheet rather than a full Screen; the outcome comes back through
     * resultListener as a string key and value, and selectedSource defaults to no preselection.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (key: String, value: String) -> Unit
    ): BottomSheetScreen

    fun ReferencesListScreen(): Screen
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen
    fun AccountRequisitesScreen(contractId: Int): Screen
    fun ProductDetailConditions(conditions: List<Condition>): Screen
}
