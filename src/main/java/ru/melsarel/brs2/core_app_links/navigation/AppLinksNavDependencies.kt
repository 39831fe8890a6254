/*
 * Declares the navigation contract used by the deep-link code: a Cicerone Router plus one factory
 * per destination, with the arguments each destination needs. An implementation supplies the
 * Screens, and callers hand them to globalRouter. Several factories are overloaded by argument
 * count. Some declare default arguments that every implementation inherits.
 */
package ru.melsarel.brs2.core_app_links.navigation

import android.net.Uri
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Screen factories for deep-link targets; each call returns a new Screen, and navigation goes
 * through globalRouter.
 */
interface AppLinksNavDependencies {

    val globalRouter: Router

    fun MainScreen(): Screen
    fun SipScreen(): Screen
    fun WebViewScreen(link: String, title: TextData): Screen
    fun UserPassportScreen(): Screen
    fun OfficesAndATMsScreen(): Screen
    fun AppSettingsScreen(): Screen
    fun ProductShowcaseScreen(): Screen
    fun NewCardScreen(): Screen
    fun ChangeApinScreen(): Screen
    fun InviteFriendScreen(): Screen
    fun ReferencesListScreen(): Screen
    fun PersonalInformationScreen(hash: String): Screen
    fun ProductAccountShowcaseScreen(): Screen
    fun IssueCardScreen(): Screen
    /**
     * This overload takes an id, and the no-argument form above is a separate member that an
     * implementation must also supply.
     */
    fun IssueCardScreen(id: Int): Screen
    fun ReissueCardScreen(cardId: Int): Screen
    /**
     * These overloads differ in argument count and have no defaults, so this four-argument form
     * and the three-argument one below never clash, even when every argument is null.
     */
    fun CashCreditScreen(requestKey: String?, passportKey: String?, accountKey: String?, suggestionId: Int?): Screen
    fun CashCreditScreen(suggestionId: Int?, draftId: Int?, code: String?): Screen
    fun DocumentsScreen(id: Long?): Screen
    fun PersonalDocumentScreen(): Screen
    fun CreditShowcaseScreen(): Screen
    fun SavingsShowcaseScreen(): Screen
    fun PromotionDetailScreen(code: String): Screen
    fun PromotionsScreen(): Screen
    fun EventsScreen(): Screen
    fun ChatScreen(): Screen
    fun NotificationsMessagesScreen(): Screen
    fun CreditHistoryScreen(): Screen
    fun ApplicationOnCreditScreen(credit: CreditOrderRegisteredModel): Screen
    fun CreateRefinanceScreen(): Screen
    fun FavoritesWithRegularPaymentsDeepLinkType(): Screen
    fun AccrualsListScreen(): Screen
    fun TransfersScreen(): Screen
    fun PaymentReceiversScreen(paymentCategory: Int, screenTitle: TextData): Screen
    fun PaymentsListWithPaymentsCatagoryScreen(): Screen
    fun HousingServicesListScreen(): Screen
    fun GosuslugiScreen(codeEsia: String?): Screen
    fun PaymentsSearchByUinScreen(): Screen
    fun PaymentsSearchByDocumentScreen(
        receiverId: Int,
        screenTitle: TextData,
    ): Screen
    fun SbpPaymentRouterScreen(qrPayload: String): Screen
    fun PaymentsScreen(): Screen
    fun QrScannerScreen(mimeType: String?, uri: Uri?): Screen

    fun TransferByRequisitesScreen(): Screen
    fun TransferCardToCardScreen(): Screen
    fun TransferToJuridicalPersonScreen(): Screen
    fun EmailConfirmationScreen(): Screen
    /**
     * The leading Int is draftId here but productId in the three-argument overload below, and
     * argument count alone decides which meaning applies.
     */
    fun IssueCreditCardScreen(draftId: Int, code: String?): Screen
    fun IssueCreditCardScreen(productId: Int, paymentSystem: PaymentSystem?, suggestionId: Int?): Screen
    fun PawnRealtyCashCreditScreen(draftId: Int?, code: String?): Screen
    fun DepositSettingsScreen(depositId: Int): Screen
    fun ContactsForTransferScreen() : Screen
    /**
     * sourceProductId has a default but comes before a required parameter, so a call that omits it
     * must name countrySendOperationModel. Kotlin overrides may not redeclare defaults, so this
     * null applies to every implementation.
     */
    fun AbroadTransferScreen(
        sourceProductId: ProductId? = null,
        countrySendOperationModel: OperationsCountriesModel,
    ) : Screen


    /**
     * Every parameter defaults to null, so TransferBetweenAccountScreen() is a valid call, and the
     * same holds for CreditPaymentScreen below.
     */
    fun TransferBetweenAccountScreen(
        contractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
    ) : Screen
    fun CreditPaymentScreen(
        creditContractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
    ) : Screen

    fun SbpayConnectScreen(tokenIntentId: String): Screen

    fun Me2meScreen(): Screen

    fun SecuritySettingsScreen(): Screen
    fun DepositOfferDetailScreen(id: Int): Screen
}
