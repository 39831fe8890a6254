/*
 * Models one field of a payment form as a parcelable value and reads structured data out of its
 * string value. Both helpers parse value as a JSON object. The balance helper falls back to a zero
 * balance, while the source helper returns null when data is missing or malformed.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

@Parcelize
data class FieldModel(
    val type: FieldType,
    val name: String?,
    val label: String?,
    val readOnly: Boolean,
    val required: Boolean,
    val visible: Boolean,
    val triggerFormUpdate: Boolean?,
    val affectSubmitButton: Boolean?,
    val hints: HintsModel?,
    val value: String?,
    val order: Int,
    val customInputMask: InputMaskModel?,
    val maxLength: Int?,
    val customRegExp: String?,
    val items: List<ItemModel>?,
    val `protected`: Boolean,
    val min: Double?,
    val max: Double?,
    val minAmountAutoPay: Double?,
    val maxAmountAutoPay: Double?,
    val text: String?
): Parcelable {
    /**
     * Expects value to hold a JSON object with numeric "amount" and string "currency" keys. Any
     * failure, such as null value, invalid JSON, a missing key or an exception from codeOf, yields
     * ProductBalance.ZERO rather than null. For example, {"amount":10.5,...} gives a balance of
     * 10.5.
     */
    fun tryToGetBalance(): ProductBalance {
        val result = if (value == null) null else {
            try {
                JSONObject(value.toString()).let {
                    ProductBalance(
                        it.getDouble("amount"),
                        CurrencyIsoCode.codeOf(it.getString("currency"))
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
        return result ?: ProductBalance.ZERO
    }

    /**
     * The return type is an inferred nullable ProductId. It reads contractId and cardId as ints
     * and productType as a string. A missing key or a non-integer id makes the whole result null
     * rather than a partial ProductId.
     */
    fun tryToGetSource() = if (value == null) null else {
        try {
            JSONObject(value.toString()).let {
                ProductId(
                    contractId = it.getInt("contractId"),
                    cardId = it.getInt("cardId"),
                    productType = ProductType.getOf(it.getString("productType"))
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
