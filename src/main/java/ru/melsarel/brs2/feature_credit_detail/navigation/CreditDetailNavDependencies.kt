/*
 * Declares the navigation hooks that the credit detail feature needs from its host. These are a
 * global router plus factories for screens outside the feature: payments, transfers, renaming,
 * requisites, references, documents, PDFs and conditions. The feature builds a screen with one of
 * these methods and passes it to the router from getGlobalRouter. The implementation decides where
 * each screen leads.
 */
package ru.melsarel.brs2.feature_credit_detail.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface CreditDetailNavDependencies {

    fun getGlobalRouter(): Router
    fun EarlyPaymentScreen(id: Int): Screen
    /**
     * Overload keyed by a nullable product id; the other CreditPaymentScreen takes a contract id
     * plus an optional amount and currency.
     */
    fun CreditPaymentScreen(credit: ProductId?): Screen
    fun Me2meScreen(targetContractId: Int?): Screen
    fun ChangeCreditPaymentDateScreen(id: Int): Screen
    fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen
    fun ReferencesListScreen(): Screen
    fun AccountRequisitesScreen(contractId: Int): Screen
    /**
     * isFullRepayment tells the transfer screen whether the amount clears the whole debt or only
     * part of it.
     */
    fun TransferBetweenAccountScreen(
        contractId: Int,
        amount: Double,
        currency: CurrencyIsoCode,
        isFullRepayment: Boolean
    ): Screen
    fun CreditPaymentScreen(
        contractId: Int,
        amount: Double?,
        currency: CurrencyIsoCode?
    ): Screen
    /**
     * Returns a BottomSheetScreen instead of a Screen, so callers must open it through bottom
     * sheet handling.
     */
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen
    fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
    fun ProductDetailConditions(conditions: List<Condition>): Screen
}
