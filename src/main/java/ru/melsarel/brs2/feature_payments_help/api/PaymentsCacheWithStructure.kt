/*
 * Declares the contract for a payments cache that publishes one combined payments-screen state as
 * a StateFlow, along with the immutable types that state is built from. The state holds an
 * optional list of structure entries, one PaymentBlock slot per section, error events and fetching
 * flags. A consumer can look up the block for a structure entry by its code, or check whether
 * every required section and its structure entry have arrived. PaymentBlock subclasses share one
 * set of header fields and differ only in the type of their data payload.
 */
package ru.melsarel.brs2.feature_payments_help.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferType
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

interface PaymentsCacheWithStructure {

    fun initPayments(scope: CoroutineScope)

    /**
     * Being a StateFlow, it always has a current value, so a new collector gets the latest
     * combined state at once rather than waiting for the next change.
     */
    val paymentsStructure: StateFlow<AllPaymentsCombinedStateNew>

    /**
     * Принудительно обновляет весь список платежей и структуру
     */
    fun forceRequestAllPaymentsWithStructure()

    /**
     * Очищает все платежи
     * */
    suspend fun clearAllPayments()

    /**
     * Очищает базу платежей
     */
    fun clearPaymentDb()

    /**
     * Every field is nullable or defaulted, so a default instance means nothing has arrived yet. A
     * null block is treated as not yet received by allDataFetched.
     */
    data class AllPaymentsCombinedStateNew(
        val structure: List<PaymentTransfer>? = null,
        val favoriteStructure: List<ScreenFavorite>? = null,
        val favorites: PaymentBlock? = null,
        val favoritesError: EventData<Throwable?>? = null,
        val accruals: PaymentBlock? = null,
        val accrualsError: EventData<Throwable?>? = null,
        val payments: PaymentBlock? = null,
        val sbpTransfers: PaymentBlock? = null,
        val transfers: PaymentBlock? = null,
        val recommendations: PaymentBlock? = null,
        val banner: PaymentBlock? = null,
        val generalError: EventData<Throwable?>? = null,
        val allPaymentsFetchingState: Boolean = false,
        val favoritesFetchingState: Boolean = false,
        val accrualsFetchingState: Boolean = false
    ) {
        // Проверяем, что все блоки получены
        fun allDataFetched(): Boolean {
            // Requires six blocks to be non-null and six codes to be present in structure. Banner
            // and favoriteStructure are not checked. If structure is null, every find returns null
            // and the result is false. For example, if all blocks are set but structure lacks a
            // RECOMMENDATIONS entry, the result is false.
            return favorites != null &&
                    (structure?.find { it.code == PaymentsTransferCode.FAVORITE }) != null &&
                    accruals != null &&
                    (structure?.find { it.code == PaymentsTransferCode.INVOICES }) != null &&
                    payments != null &&
                    (structure?.find { it.code == PaymentsTransferCode.PAYMENTS }) != null &&
                    sbpTransfers != null &&
                    (structure?.find { it.code == PaymentsTransferCode.SBP }) != null &&
                    transfers != null &&
                    (structure?.find { it.code == PaymentsTransferCode.TRANSFERS }) != null &&
                    recommendations != null &&
                    (structure?.find { it.code == PaymentsTransferCode.RECOMMENDATIONS }) != null
        }

        // Возвращает блок для указанного кода структуры
        fun getBlockByStructureCode(code: PaymentsTransferCode): PaymentBlock? {
            // The when is used as an expression with no else branch, so it must stay exhaustive:
            // adding a constant to PaymentsTransferCode stops compilation until that constant is
            // mapped here. UNKNOWN returns null, the same value as a section whose block has not
            // arrived, so a caller cannot tell the two cases apart.
            return when (code) {
                // The INVOICES code is served by the accruals field, not by a field named after
                // invoices.
                PaymentsTransferCode.INVOICES -> accruals
                PaymentsTransferCode.PAYMENTS -> payments
                PaymentsTransferCode.SBP -> sbpTransfers
                PaymentsTransferCode.TRANSFERS -> transfers
                PaymentsTransferCode.RECOMMENDATIONS -> recommendations
                PaymentsTransferCode.BANNER -> banner
                PaymentsTransferCode.FAVORITE -> favorites
                PaymentsTransferCode.UNKNOWN -> null
            }
        }
    }

    /**
     * Payload of PaymentBlock.Favorite. The lists default to empty rather than null, so a section
     * with no items carries empty lists. Here Favorite.Template and the other Favorite types refer
     * to the imported model types, because this class sits outside PaymentBlock.
     */
    data class Favorites(
        val templates: List<Favorite.Template> = emptyList(),
        val autoPays: List<Favorite.AutoPay> = emptyList(),
        val regularPay: List<Favorite.RegularPay> = emptyList(),
        val subscriptionsSbp: List<Favorite.SubscriptionFastPaymentInfo> = emptyList(),
        val favoritesBanner: Boolean = false
    )

    /**
     * Being sealed, a when over PaymentBlock can be exhaustive without an else. Every subclass
     * defaults to invisible, BLOCK type, no code, no name and no button, and adds only a data
     * field.
     */
    sealed class PaymentBlock {
        abstract val visibility: Boolean
        abstract val type: PaymentsTransferType
        /**
         * This nullable code belongs to the block itself. It is separate from the non-null code
         * that getBlockByStructureCode uses to pick a field.
         */
        abstract val code: PaymentsTransferCode?
        abstract val name: TextData?
        abstract val displayButton: Boolean

        /**
         * Its data is typed Unit?, so a Banner carries no payload beyond the shared header fields.
         * SbpTransfers below works the same way.
         */
        data class Banner(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: Unit? = null
        ) : PaymentBlock()

        /**
         * Inside PaymentBlock, an unqualified Favorite resolves to this nested class and no longer
         * to the imported model Favorite.
         */
        data class Favorite(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: Favorites? = null
        ) : PaymentBlock()

        /**
         * This is the block type that the state returns for the INVOICES structure code.
         */
        data class Accruals(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: SubscriptionAccrual? = null
        ) : PaymentBlock()

        data class Payments(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: List<Payment>? = null
        ) : PaymentBlock()

        data class SbpTransfers(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: Unit? = null
        ) : PaymentBlock()

        data class Transfers(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: List<Transfer>? = null
        ) : PaymentBlock()

        data class Recommendations(
            override val visibility: Boolean = false,
            override val type: PaymentsTransferType = PaymentsTransferType.BLOCK,
            override val code: PaymentsTransferCode? = null,
            override val name: TextData? = null,
            override val displayButton: Boolean = false,
            val data: List<TransferProductsRecommendationModel>? = null
        ) : PaymentBlock()
    }
}
