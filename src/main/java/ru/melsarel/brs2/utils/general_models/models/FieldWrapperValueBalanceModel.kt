/*
 * Holds a nullable amount and currency, and converts them to a ProductBalance with defaults filled
 * in.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.isNull

@Parcelize
data class FieldWrapperValueBalanceModel(val amount : Double?, val currency: CurrencyIsoCode?) : Parcelable, Serializable{
    fun toProductBalance() : ProductBalance?{
        // Returns null when isNull holds for both fields; otherwise a missing amount becomes 0.0
        // with isNaN set, and a missing currency becomes RUB.
        return if (this.amount.isNull() and this.currency.isNull()) null
        else ProductBalance(
            amount = this.amount?:0.0,
            currency = this.currency?: CurrencyIsoCode.RUB,
            isNaN = this.amount.isNull()
        )
    }
}
