/*
 * Declares what the QR-scanner feature needs from the host application's navigation. Each method
 * builds a Cicerone Screen for a destination in another feature, and the feature passes that
 * screen to globalRouter to move there. The implementation decides which fragments back these
 * screens. Methods only build screens and never navigate by themselves, so callers must always
 * route the result through globalRouter.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import java.io.File

/**
 * Этот интерфейс - это зависимости основного (глобального) роутера и его приложения, которые нужны для корректной работы QrScanner-фичи.
 * В том числе и навигация на фрагменты других фич.
 * Используется в фиче QrScanner при общении с основным, глобальным роутером.
 */
interface QrScannerNavDependencies {
    fun MainScreen(): Screen

    fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo): Screen

    fun PaymentsSearchByUinScreen(): Screen

    /**
     * Unlike StandardPaymentsScreen, this overload accepts field maps whose values may be null,
     * and it has a flag for pre-filling the form.
     */
    fun DynamicPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        isPreFillingActive: Boolean,
        paylogicFields: Map<String, String?>?,
        amount: ProductBalance?,
    ): Screen

    /**
     * The field map here must not hold null values, although the map itself may be null.
     */
    fun StandardPaymentsScreen(payerId: Int, categoryId: Int, amount: ProductBalance?, paylogicFields: Map<String, String>?): Screen

    fun TransferByRequisites(transferModel: TransferByRequisitesReiterationModel?): Screen

    fun PdfViewerScreen(pdfFile: File): Screen

    fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2): Screen

    fun TransferToJuridicalPersonByQrScreen(transferModel: TransferByRequisitesReiterationModel?): Screen

    fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel): Screen

    /**
     * This overload takes parsed QR transfer info; the one below takes only a UIN string.
     */
    fun C2gScreen(qrInfo: QrTransferInfoModelV2): Screen

    fun C2gScreen(uin: String): Screen

    fun TransferToJuridicalPersonScreen(
        transferModel: TransferByRequisitesReiterationModel?
    ): Screen

    /**
     * This is the application-wide router, shared with the rest of the app rather than a
     * feature-local one.
     */
    val globalRouter: Router
}
