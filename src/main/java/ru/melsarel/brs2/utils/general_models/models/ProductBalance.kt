/*
 * Holds a product balance as an amount in one currency, plus card status codes and an
 * unavailability flag, and turns it into status and money text for display. Status text comes from
 * StatusProduct codes parsed from cardStatusList. Money text goes through the amount formatters
 * with the currency symbol, or becomes an unavailable string when isNaN is set. plus and minus
 * combine balances of the same currency into a new instance.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isInt
import ru.melsarel.brs2.utils.now
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextData

/**
 * isNaN marks the balance as unavailable while amount still holds a number, so ZERO and NaN below
 * both carry 0.0.
 */
@Parcelize
data class ProductBalance(
    val amount: Double,
    val currency: CurrencyIsoCode,
    val cardStatusList: List<String>? = null,
    val isNaN: Boolean = false,
    val timeReceive: Long = System.currentTimeMillis(),
    val equlasProperty: Int = 0,

    ) : Parcelable,
    Serializable {

    fun statusValueOf(): StatusProduct? {
        return status?.let { StatusProduct.statusOf(it) }
    }

    /**
     * Only the first entry of cardStatusList counts here; it is null when the list is null or
     * empty.
     */
    val status: String?
        get() = cardStatusList?.firstOrNull()


    /**
     * Reads only the first status code, unlike the TextData overload, which scans the whole list.
     */
    fun getStatusText(context: Context): String? {
        return when (statusValueOf()) {
            StatusProduct.SOFT_BLOCKED, StatusProduct.HARD_BLOCKED -> {
                context.getString(R.string.product_status_blocked)
            }

            StatusProduct.EXPIRED -> {
                context.getString(R.string.product_status_expired)
            }

            StatusProduct.NOT_ACTIVATED -> {
                context.getString(R.string.product_status_not_activated)
            }

            else -> {
                null
            }
        }

    }

    /**
     * Scans every code by priority: not activated before blocked, blocked before expired. For
     * example, [EXPIRED, HARD_BLOCKED] gives the blocked text; a null list or no match gives null.
     */
    fun getStatusText(): TextData? {
        val statusList =
            cardStatusList?.map { StatusProduct.statusOf(it) } ?: return null
        if (statusList.contains(StatusProduct.NOT_ACTIVATED))
            return TextData.set(R.string.product_status_not_activated)
        if (statusList.contains(StatusProduct.HARD_BLOCKED) || statusList.contains(
                StatusProduct.SOFT_BLOCKED
            )
        )
            return TextData.set(R.string.product_status_blocked)
        if (statusList.contains(StatusProduct.EXPIRED))
            return TextData.set(R.string.product_status_expired)
        return null

    }

    fun toMoneyTextDataAutoInt(): TextData = toMoneyTextData(amount.isInt())

    fun toMoneyTextData(): TextData =
        if (isNaN) TextData.set(R.string.unavailable1) else toMoneyString().toTextData()

    /**
     * A call with no argument resolves to the parameterless overload above, so the else branch
     * does not recurse.
     */
    fun toMoneyTextData(isInt: Boolean = false): TextData {
        return when {
            isInt -> toMoneyIntTextData()
            else -> toMoneyTextData()
        }
    }

    fun toMoneyIntTextData() =
        if (isNaN) TextData.set(R.string.unavailable1) else toMoneyStringInt().toTextData()


    /**
     * Formats even when isNaN is set; only the TextData variants substitute the unavailable text.
     */
    fun toMoneyString(): String = amount.toMoneyString(currency.symbol)

    fun toMoneyString(isInt: Boolean = false): String {
        return when {
            isInt -> toMoneyStringInt()
            else -> toMoneyString()
        }
    }

    fun toMoneyStringInt() = amount.toMoneyStringInt(currency.symbol)

    fun toMoneyStringAutoInt(): String = toMoneyString(amount.isInt())

    fun ifNaNGetNull() = if (isNaN) null else this
    fun ifNaN(action: () -> ProductBalance) = if (isNaN) action() else this
    /**
     * The default action turns an unavailable balance into null, as ifNaNGetNull does.
     */
    fun ifNaNWithNull(action: () -> ProductBalance? = { null }): ProductBalance? = if (isNaN) {
        action()
    } else this

    /**
     * timeReceive comes from currentTimeMillis, so the 10-second constant is scaled by 1000: a
     * balance received 12000 ms ago is old, one received 9000 ms ago is not.
     */
    val isOldBalance: Boolean get() = now() - timeReceive > OLD_TIME_CREATE * 1000

    /**
     * Returns null when the currencies differ. Statuses merge as an ordered union without
     * duplicates, this list first: [A, B] plus [B, C] gives [A, B, C]. If this list is null, the
     * other list is taken as is. The result is unavailable if either side is, and it gets a fresh
     * timeReceive and equlasProperty 0.
     */
    infix fun plus(increment: ProductBalance): ProductBalance? {
        if (currency != increment.currency) return null
        return ProductBalance(
            amount + increment.amount,
            currency,
            cardStatusList?.let { prevStatus ->
                prevStatus.toMutableSet().apply {
                    addAll(increment.cardStatusList?.toSet() ?: setOf())
                }.toList()
            } ?: increment.cardStatusList,
            isNaN || increment.isNaN
        )
    }

    infix fun plusOrThis(increment: ProductBalance): ProductBalance =
        plus(increment) ?: this

    /**
     * Uses the same merging rules as plus, so the statuses of the subtracted balance are added,
     * not removed.
     */
    infix fun minus(decrement: ProductBalance): ProductBalance? {
        if (currency != decrement.currency) return null
        return ProductBalance(
            amount - decrement.amount,
            currency,
            cardStatusList?.let { prevStatus ->
                prevStatus.toMutableSet().apply {
                    addAll(decrement.cardStatusList?.toSet() ?: setOf())
                }.toList()
            } ?: decrement.cardStatusList,
            isNaN || decrement.isNaN
        )
    }

    infix fun minusOrThis(decrement: ProductBalance): ProductBalance =
        minus(decrement) ?: this

    /**
     * Compares the amounts only (< and > use it). If either amount is Double.NaN, it returns -1.
     */
    infix operator fun compareTo(other: ProductBalance): Int {
        return if (amount > other.amount) 1 else if (amount == other.amount) 0 else -1
    }

    /**
     * Устанавливает NaN на момент получения баланса
     * */
    fun setNullAmount(): ProductBalance = copy(isNaN = true)

    /**
     * Убирает NaN на момент получения баланса
     * */
    fun deleteNullAmount(): ProductBalance = copy(isNaN = false)

    /**
     * isNaN, statuses and timeReceive are ignored, so ZERO equals NaN, while equlasProperty can
     * make otherwise equal balances differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProductBalance &&
                amount == other.amount &&
                currency == other.currency &&
                equlasProperty == other.equlasProperty
    }

    /**
     * Leaving out equlasProperty still gives equal objects equal hashes, because equals only adds
     * that condition.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    companion object {
        val ZERO = ProductBalance(0.0, CurrencyIsoCode.RUB)
        val NaN = ProductBalance(0.0, CurrencyIsoCode.RUB, isNaN = true)
        const val EQUALS_DEFAULT_VALUE = 0
        private const val OLD_TIME_CREATE = 10 //секунд
    }
}
