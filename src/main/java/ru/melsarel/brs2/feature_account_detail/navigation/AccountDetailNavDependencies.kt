/*
 * Declares what the account detail feature needs from outside to leave its own screens: a global
 * router, plus factory functions. Each factory builds a destination screen owned by another
 * feature from data the account detail feature holds, such as an operation, an arrest record,
 * conditions, contract ids or a PDF file.
 */
package ru.melsarel.brs2.feature_account_detail.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import java.io.File

interface AccountDetailNavDependencies {
    val globalRouter: Router

    fun OperationDetailsScreen(operation: ProductOperation) : Screen
    /**
     * Unlike the other factories, this one returns the project's BottomSheetScreen type rather
     * than a Cicerone Screen.
     */
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel) : BottomSheetScreen
    fun ConditionsScreen(conditions: List<Condition>) : Screen
    fun TransferBetweenAccountScreen(sourceContractId: Int) : Screen
    fun ReferencesListScreen() : Screen
    fun RenameProductAliasScreen(productId: ProductId, productName: TextData) : Screen
    fun IssueDebitCardScreen() : Screen
    fun AccountRequisitesScreen(contractId: Int) : Screen
    fun PdfViewerScreen(pdfFile: File) : Screen
    fun DocumentListScreen(documentList: List<SignedDocumentsModel>) : Screen
    /**
     * This overload shares its name and leading Int parameter with the one above. Kotlin prefers
     * the candidate that needs no default values, so a call like TransferBetweenAccountScreen(5)
     * binds to the sourceContractId version. To reach this target variant with only an id, pass it
     * as a named argument, targetContractId = 5.
     */
    fun TransferBetweenAccountScreen(
        targetContractId: Int,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
    ) : Screen
}
