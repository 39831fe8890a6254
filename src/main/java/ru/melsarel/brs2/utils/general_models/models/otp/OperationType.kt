/*
 * Models each operation as one closed set of parcelable variants, each carrying only the data that
 * operation needs, so a value can be passed between Android components in a Bundle or Intent and
 * matched exhaustively with when. Payment variants nest their own field-value types, and
 * AutoPayCreate wraps a complete GeneralPayment instead of repeating its fields.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.melsarel.brs2.utils.general_models.models.PaymentNameTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel

@Parcelize
sealed class OperationType : Parcelable {
    /**
     * Carries no data; as an object it is a single shared instance.
     */
    @Parcelize
    object Base : OperationType()

    @Parcelize
    data class DepositAutoRenewal(val id: Int, val enabled: Boolean) : OperationType()

    @Parcelize
    data class PinCode(
        val pin: String
    ) : OperationType()

    @Parcelize
    data class ChangeFavoriteCard(
        val contractId: Int
    ) : OperationType()

    @Parcelize
    data class ChangeLogin(
        val login: String
    ) : OperationType()

    @Parcelize
    data class ChangePassword(
        val oldPassword: String,
        val newPassword: String,
        val confirmNewPassword: String
    ) : OperationType()


    /**
     * The RawValue lists and maps are written with Parcel's generic value writing, so their
     * elements must be types Parcel supports or parceling fails at runtime.
     */
    @Parcelize
    data class GeneralPayment(
        val fieldValues: FieldValue,
        val name: PaymentNameTypeEnum = PaymentNameTypeEnum.STANDARD_PAYMENT,
        val receiverId: Int,
        val categoryId: Int,
        val paylogicFields: List<@RawValue Any> = listOf(),
        val sourcePaylogicFields: Map<String, @RawValue Any> = mapOf(),
        val phaseIndex: Int = 2,
        val fromQR: Boolean = false
    ) : OperationType() {
        @Parcelize
        data class FieldValue(
            val productSource: ProductId,
            val commission: ProductBalance?,
            val amount: ProductBalance,
            val receiver: String? = null,
            val limitAmount: Int? = null,
            val autoPayName: String? = null
        ) : Parcelable
    }

    @Parcelize
    data class RegularPayCreate(
        val requestPayment: PaymentRequestModel
    ) : OperationType()

    @Parcelize
    data class AutoPayCreate(
        val generalPayment: GeneralPayment
    ) : OperationType()

    @Parcelize
    data class AutoPayDisable(
        val fieldValues: FieldValue = FieldValue(),
        val enableAutoPayActionId: Int,
        val name: PaymentNameTypeEnum = PaymentNameTypeEnum.AUTO_PAY_DISABLE,
        val phaseIndex: Int
    ) : OperationType() {
        /**
         * A plain class with no properties, so equality is by identity: two AutoPayDisable values
         * with separate FieldValue instances are never equal.
         */
        @Parcelize
        class FieldValue() : Parcelable
    }
}
