package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

/**
 * Состояние кредита
 *
 * @property [date] Дата данных
 * @property [status] Состояние кредита
 * @property [paymentWithBalance] 0 - Если нет переплаты, сумма переплаты, если есть
 * @property [repayAmountWithBalance] Сумма к оплате общая
 * @property [paymentsLeft] Количество платежей к выплате
 * @property [paymentsCountTotal] Количество платежей всего
 */
open class CreditInfoBar: RealmObject() {
    var date: Date? = null
        private set
    var status: String? = null
        private set
    /**
     * Per the class doc, 0 means no overpayment; null means the server sent nothing.
     */
    var paymentWithBalance: Long? = null
        private set
    var repayAmountWithBalance: Long? = null
        private set
    /**
     * The JSON keys are "total" and "left", so renaming these properties does not change parsing,
     * but the serialized names must stay as they are.
     */
    @SerializedName("total") var paymentsCountTotal: Int? = null
        private set
    @SerializedName("left") var paymentsLeft: Int? = null
        private set
}
