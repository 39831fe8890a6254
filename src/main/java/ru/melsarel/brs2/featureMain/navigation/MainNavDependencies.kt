/*
 * Declares factories that each build a Cicerone Screen for one navigation destination from the
 * arguments that destination needs, and exposes a globalRouter. A Screen is only a description of
 * a destination; opening it goes through a Router such as globalRouter. Several destinations are
 * overloads that differ only by argument types, and many parameters default to null so callers
 * pass only what they have.
 */
package ru.melsarel.brs2.featureMain.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File
import java.util.ArrayList

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface MainNavDependencies {
    fun QrScannerScreen(): Screen
    /**
     * Both product ids default to null, so callers may leave either end of the transfer unset.
     */
    fun TransferCardToCardScreen(source: ProductId? = null,target: ProductId? = null): Screen
    fun BonusProgramConnectScreen() : Screen
    fun SettingsScreen() : Screen
    fun Me2meScreen(targetContractId: Int?, isCreditTarget: Boolean): Screen
    fun CardBlockScreen(cardId: Int): Screen
    fun ProfileScreen() : Screen
    fun NotificationsMessagesScreen() : Screen
    fun RefinanceScreen(cardId: Int): Screen
    fun CreateRefinanceScreen() : Screen
    fun IssueCardScreen() : Screen
    fun ProductAccountShowcaseScreen(): Screen
    fun ProductShowcaseScreen() : Screen
    fun SavingsShowcaseScreen(): Screen
    fun OpenDepositScreen() : Screen
    /**
     * withoutResult defaults to false and resultListener to null; when a listener is given, it
     * receives two strings.
     */
    fun OfficesAndATMsScreen(withoutResult: Boolean = false, resultListener: ((String, String) -> Unit)? = null): Screen

    /**
     * Overloaded with the File variant below; Kotlin picks the overload by argument type, a String
     * url here and a local File there.
     */
    fun PdfViewerScreen(url: String) : Screen
    fun PdfViewerScreen(pdfFile: File) : Screen
    fun AppealDetailScreen(regNumber: String) : Screen

    fun CreditPaymentScreen(creditContractId:Int? = null,sourceProductId: ProductId? = null): Screen

    fun PaymentsListWithPaymentsCatagoryScreen(source: ProductId): Screen

    fun IssuedInstallmentInfoScreen(allProducts: List<ProductId>): Screen

    /**
     * Both parameters are nullable, and products defaults to an empty list. A bare null argument
     * can only resolve to this overload, because the one above takes a non-null list.
     */
    fun IssuedInstallmentInfoScreen(installment: InstallmentModel?,
                                    products: List<ProductId>? = emptyList()): Screen

    fun CompleteCreditOrderScreen(creditOrder: CreditOrderRegisteredModel) : Screen
    fun AddDocumentsForCreditScreen(creditOrder: CreditOrderRegisteredModel) : Screen
    fun AddExternalCard(): Screen

    /**
     * Unlike its neighbours, this factory is typed as BottomSheetScreen, so callers get that type
     * rather than a plain Screen.
     */
    fun BottomMainMenuScreen() : BottomSheetScreen
    fun VantaScreen(): Screen
    /**
     * This overload takes a request key and a result key and allows a null title and button text.
     * The overload below needs non-null texts and no keys, and it names its button parameter
     * differently, which matters for named arguments.
     */
    fun DocumentOtpVerificationScreen(requestKey: String, resultKey: String,
                                      documentType: SignDocumentType,
                                      title: TextData?,
                                      agreeButton: TextData?): Screen
    fun DocumentOtpVerificationScreen(documentType: SignDocumentType,
                                      title: TextData,
                                      button: TextData
    ): Screen
    fun PortfolioCompanyScreen(bannerId: Int): Screen
    fun TransferBetweenAccountScreenWithSource(contractId: Int): Screen
    fun IssueVirtualCardScreen(): Screen
    fun InviteFriendScreen(): Screen
    fun TransferBetweenAccountScreen(contractId: Int): Screen
    fun ReissueCardScreen(cardId: Int): Screen
    fun AccountDetailScreen(accountModel: CardModel,
                            accountsList: List<CardModel>): Screen
    fun DepositInfoScreen(depositModel: CardModel,
                          depositsList: List<CardModel>): Screen
    /**
     * Only productId and paymentSystem are required; amount and suggestionId default to null.
     */
    fun IssueCreditCardScreen(productId: Int,
                              paymentSystem: PaymentSystem,
                              amount: Int? = null,
                              suggestionId: Int?=null): Screen
    fun IssueDigitalCardScreen(id: Int?=null,
                               paymentSystem: PaymentSystem?=null): Screen
    fun DepositOfferDetailScreen(id: Int): Screen
    /**
     * The list parameter is an ArrayList rather than a List, so a caller holding a read-only List
     * must copy it first. The bonus and insurance factories below have the same requirement.
     */
    fun CreditDetailScreen(credit: CardModel,listCredits: ArrayList<CardModel>): Screen
    fun TransferToOtherProgramScreen(programCode: String): Screen
    fun ContactsScreen(contactsInputType: ContactsInputType): Screen
    fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen
    fun CreditHistoryScreen(): Screen
    fun ExternalCardDetailScreen(card: CardModel, cardList: List<CardModel>): Screen
    fun BonusProgramDetailScreen(
        bonus: BonusProgramModel,
        bonusList: ArrayList<BonusProgramModel>
    ): Screen
    fun ResetPinCodeScreen(): Screen

    fun InsuranceDetailScreen(insurance: InsuranceSportModel, insurancesList: ArrayList<InsuranceSportModel>): Screen

    fun CardCarouselScreen(card: CardModel, cardList: List<CardModel>, installmentModel: InstallmentModel?= null): Screen

    /**
     * This is the only property among the members; all the others are Screen factories.
     */
    val globalRouter: Router

    /**
     * All three string keys are required. suggestionId, term and amount default to null and can be
     * passed by name in any combination.
     */
    fun CashCreditScreen(requestKey: String,
                         passportKey: String,
                         accountKey: String,
                         suggestionId: Int? = null, term: Int? = null, amount: Int? = null) : Screen

    fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType): Screen

    fun AddDocumentsForCreditCardScreen(creditCardOrder: CardOrderInfoModel) : Screen

    fun UserPassportScreen(): Screen

    fun GosuslugiScreen(): Screen

    fun CashCreditDataConfiration(orderId: Int): Screen

    fun ApplicationOnCardChooseServicesScreen(contractId: Int): Screen

    fun ApplicationOnCardFrontScreen(contractId: Int): Screen

    fun ApplicationOnCardScreen(contractId: Int): Screen
}
