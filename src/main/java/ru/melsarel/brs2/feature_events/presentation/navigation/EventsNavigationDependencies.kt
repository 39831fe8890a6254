/*
 * Declares the navigation contract the events feature relies on: a Cicerone Router plus factory
 * methods that each build a destination for payments, transfers, templates, regular payments or
 * PDF viewing. Each factory takes only the data used to prefill its destination. Nullable
 * parameters and defaults let callers open a destination either empty or prefilled. Building a
 * Screen does not navigate by itself; it has to be handed to a Cicerone Router.
 */
package ru.melsarel.brs2.feature_events.presentation.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface EventsNavigationDependencies {
    /**
     * Router that the Screen values returned below can be passed to; Cicerone's navigateTo takes a
     * Screen.
     */
    val globalRouter: Router

    /**
     * This is the only factory here that returns a BottomSheetScreen; every other one returns a
     * plain Screen.
     */
    fun BottomMainMenuScreen(): BottomSheetScreen

    /**
     * Only receiverId and categoryId must be supplied as values; the other inputs may be null, and
     * isRegular defaults to false.
     */
    fun StandardPaymentsScreen(
        receiverId: Int,
        categoryId: Int,
        amount: ProductBalance?,
        sourceId: Int?,
        paylogicFields: Map<String, String>?,
        isRegular: Boolean = false,
    ): Screen

    fun TransferCardToCardScreen(
        source: ProductId?,
        target: ProductId?,
        targetCard: ForeignCardModel?,
        amount: ProductBalance?,
        targetType: TargetType?,
        isRegular: Boolean = false,
    ): Screen

    fun TransferAbroadSbp(): Screen

    fun TransferToBudgetScreen(reiterationModel: TransferToBudgetReiterationModel): Screen

    /**
     * Every parameter has a default, so a call with no arguments is valid and yields a destination
     * with no target, amount or source.
     */
    fun TransferBetweenAccountScreenWithTarget(
        targetContractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
        sourceContractId: Int? = null,
        isRegular: Boolean = false,
    ): Screen

    /**
     * Like the method above, this one is fully defaulted; the source is passed as a ProductId
     * instead of an Int contract id.
     */
    fun CreditPaymentScreen(
        creditContractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
        sourceProductId: ProductId? = null,
        isRegular: Boolean = false,
    ): Screen

    fun DynamicPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        sourceId: Int?,
        paylogicField: Map<String, String>?,
    ): Screen

    /**
     * actionId is a Long here and in CreateRegularPayScreen, while other identifiers in this
     * interface are Int or ProductId.
     */
    fun TemplateScreen(amount: ProductBalance?, actionId: Long, isDynamicPayment: Boolean): Screen

    fun TransferByPhoneScreen(
        target: FastPaymentTargetModel,
        source: ProductId?,
        amount: ProductBalance?,
    ): Screen

    fun MobilePaymentScreen(
        categoryId: Int,
        source: ProductId?,
        amount: ProductBalance?,
        phoneNumber: String?,
        isRegular: Boolean = false,
    ): Screen

    fun TransferAbroadByRequisites(transferModel: TransferByRequisitesReiterationModel?): Screen

    fun TransferToJuridicalPersonScreen(transferModel: TransferByRequisitesReiterationModel?, isRegular: Boolean = false): Screen

    /**
     * Unlike TransferToJuridicalPersonScreen, the model is non-null here and isRegular has no
     * default, so callers must pass all three values.
     */
    fun TransferByRequisitesScreen(
        reiterationData: TransferByRequisitesReiterationModel,
        toYourSelf: Boolean,
        isRegular: Boolean
    ): Screen

    fun CreateRegularPayScreen(actionId: Long): Screen

    /**
     * This overload is chosen for a String URL plus a share flag; the one below is chosen for a
     * local File.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen

    fun PdfViewerScreen(pdfFile: File): Screen
}
