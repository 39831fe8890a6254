/*
 * Declares what the card-info feature needs from outside to navigate: a router plus factory
 * functions that build screens for destinations owned by other features. Feature code gets a
 * screen from one of these functions, passing the arguments that destination needs, and hands it
 * to a router. Several factories take a pair of string keys, one for the request and one for its
 * result, so a value can be passed back to the caller. Here Screen means Cicerone's Screen,
 * because in Kotlin an explicit import outranks the object Screen declared in this package.
 */
package ru.melsarel.brs2.feature_card_info.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface CardInfoNavDependencies {
    val globalRouter: Router
    /**
     * Takes the card's current state (status, technical flag, expiry, whether locking is allowed),
     * along with the key pair for requesting a block or unblock and receiving its result.
     */
    fun CardBlockScreen(cardId: Int,
                        status: String,
                        isTechnical: Boolean,
                        expiryDate: String,
                        isAvailableLock: Boolean,
                        requestBlockUnlockCardKey: String,
                        resultBlockUnlockCardKey: String): Screen
    fun PaymentsScreen(productId: ProductId? = null): Screen
    fun AccountRequisitesScreen(contractId: Int): Screen
    /**
     * Needs both the card id and its contract id, plus a request and result key pair like the
     * other result-returning screens.
     */
    fun CardLimitScreen(cardId: Int, contractId: Int, requestKey: String, resultKey: String): Screen
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen
    /**
     * This overload opens a local file; the one taking a String link is chosen when only a link is
     * known.
     */
    fun PdfViewerScreen(pdfFile: File): Screen
    fun MainScreen(): Screen
    fun BonusProgramPromoScreen(
        contractId: Int,
        promoModel: BonusProgramPromoModel?,
        requestKey: String,
        resultKey: String
    ): Screen
    fun BonusProgramConnectScreen(): Screen
    fun ReferencesListScreen(): Screen
    fun PdfViewerScreen(pdfLink: String): Screen
    fun PortfolioCompanyScreen(bannerId: Int): Screen
    fun ProductDetailConditions(conditions: List<Condition>): Screen
    fun OperationDetailsScreen(operation: ProductOperation): Screen
    fun TransferCardToCardScreen(target: ProductId): Screen
    /**
     * amount and currency default to null, so callers may pass only the target contract.
     */
    fun TransferBetweenAccountScreenWithTarget(
        targetContractId: Int,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null
    ): Screen
    fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen

    fun SmsServiceScreen(inputParams: SmsServiceInputParams): Screen
    /**
     * source defaults to null, so this screen can also be opened with no starting product.
     */
    fun CreateRefinanceScreen(source: ProductId? = null): Screen

    fun IssuedInstallmentInfoScreen(
        installment: InstallmentModel,
        products: List<ProductId>
    ): Screen
    fun Me2meScreen(targetContractId: Int): Screen
    /**
     * This is the only factory that returns BottomSheetScreen instead of Cicerone's Screen.
     */
    fun ArrestListBottomSheetScreen(arrestInfoModel: ArrestInfoModel): BottomSheetScreen
}
