/*
 * Declares a factory contract through which the payments feature obtains Cicerone screens for
 * other destinations without depending on their implementations, plus a shared Router to navigate
 * with. Callers build a Screen from one of these methods and hand it to a Router such as
 * globalRouter. The interface holds no state and imposes no call order. Many destinations are
 * overloaded, so the argument types a caller passes decide which entry point is used.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * Navigation dependencies for the Payments feature.
 */
interface PaymentsNavDependencies {

    /**
     * templateId is nullable but has no default, so callers without a template must still pass
     * null explicitly. Only receiver may be omitted.
     */
    fun MobilePaymentScreen(
        categoryId: Int,
        templateId: Int?,
        receiver: ReceiverModel? = null,
    ): Screen

    /**
     * Overload resolution picks between the two by the second argument: MobilePaymentScreen(5,
     * "x") lands here, while MobilePaymentScreen(5, null) goes to the templateId variant, because
     * null cannot match a non-null String.
     */
    fun MobilePaymentScreen(
        categoryId: Int,
        phone: String,
    ): Screen

    fun TransferByPhoneScreen(
        sourceId: ProductId?,
        target: FastPaymentTargetModel
    ): Screen

    fun StandardPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        sourceId: Int? = null,
        templateId: Int? = null,
        isRegular: Boolean = false
    ): Screen

    fun DynamicPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        isPreFillingActive: Boolean = false,
        sourceId: Int? = null,
        templateId: Int? = null
    ): Screen

    /**
     * subscriptionId follows a defaulted parameter, so a caller who omits sourceProductId must
     * pass subscriptionId by name.
     */
    fun PaymentDynamicSubscriptionScreen(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        categoryId: Int,
        internalId: Long,
        sourceProductId: ProductId? = null,
        subscriptionId: Long
    ): Screen

    /**
     * A call with only inputType matches both this and the single-parameter overload below. Kotlin
     * prefers the candidate that needs no defaults, so that call resolves to the one-parameter
     * version.
     */
    fun ContactsScreen(
        inputType: ContactsInputType,
        contacts: List<ContactsModel>? = null,
        sourceProductId: ProductId? = null,
    ): Screen

    /**
     * Every parameter has a default, so this can be called with no arguments at all.
     */
    fun TransferToJuridicalPersonScreen(
        reiterationData: TransferByRequisitesReiterationModel? = null,
        templateId: Int? = null,
        paymentId: Long? = null,
        isRegular: Boolean = false
    ): Screen

    fun ContactsScreen(inputType: ContactsInputType): Screen
    /**
     * The three TransferToBudgetScreen overloads differ only by the type of their single argument.
     */
    fun TransferToBudgetScreen(transferToBudgetType: TransferToBudgetType): Screen
    fun TransferByPhoneScreen(templateId: Int): Screen
    fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel): Screen
    fun TransferToBudgetScreen(templateId: Int): Screen
    /**
     * reiterationData has no default, so it must always be supplied, even when it is null.
     */
    fun TransferByRequisites(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
        isRegular: Boolean = false
    ): Screen

    fun TransferToBugetScreen(
        uin: String,
        categoryId: Int
    ): Screen

    fun QrScannerScreen(): Screen
    fun C2GScreen(uin: String): Screen
    fun TransferBetweenAccountsScreen(
        sourceProductId: ProductId?,
        templateId: Int?
    ): Screen
    /**
     * A call with no arguments resolves here, because the two-parameter overload above declares no
     * defaults.
     */
    fun TransferBetweenAccountsScreen(isRegular: Boolean = false): Screen
    fun TransferCardToCardScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null
    ): Screen
    fun RenameRegularPayScreen(
        actionId: Int,
        actionType: String,
        paymentName: String
    ): Screen
    fun AbroadTransferScreen(
        sourceProductId: ProductId?,
        countrySendOperationModel: OperationsCountriesModel
    ): Screen
    fun RegularTransferDetailScreen(actionId: Long): Screen
    fun RegularPayDetailScreen(actionId: Long): Screen
    /**
     * Returns a BottomSheetScreen rather than a Screen, so callers receive that type.
     */
    fun BottomMainMenuScreen(): BottomSheetScreen

    fun AccrualsScreen(): Screen

    fun HousingServicesListScreen(): Screen
    fun Me2meScreen(): Screen
    fun TransferAbroadByRequisites(
        templateId: Int? = null,
        sourceProductId: ProductId? = null,
    ): Screen
    fun TransferAbroadSbpScreen(): Screen
    fun CreditPaymentScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        isRegular: Boolean = false,
    ): Screen
    fun RenameTemplateScreen(
        templateId: Int,
        name: String,
        isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String,
    ): Screen
    fun DisableAutoPay(
        actionId: Int,
        image: ImageData
    ): Screen
    fun SubscriptionSbpDetail(
        params: SubscriptionFastPaymentDetailParam,
    ): Screen
    fun StandardPaymentByAccrualScreen(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData?
    ): Screen

    /**
     * Exposed as a property so the screens produced above can be sent to a single Router supplied
     * by the implementation.
     */
    val globalRouter: Router
}
