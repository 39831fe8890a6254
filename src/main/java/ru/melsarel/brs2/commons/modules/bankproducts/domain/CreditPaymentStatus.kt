/*
 * Payment statuses, each with a display title, plus a lookup from one-letter codes.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

enum class CreditPaymentStatus(val title: String) {
    NULL("Нет данных"),
    /**
     * Прочее
     */
    OTHER("Прочее"),
    /**
     * Оплачен
     */
    PAID("Оплачен"),
    /**
     * Оплачен с опозданием
     */
    LATE("Оплачен с опозданием"),
    /**
     * Текущий
     */
    CURRENT("Текущий"),
    /**
     * Предстоящий
     */
    FUTURE("Предстоящий"),
    /**
     * Пропущен
     */
    UNPAID("Пропущен"),
    /**
     * Заблокирован
     */
    BLOCKED("Заблокирован"),
    ;

    companion object {

        private val codes: Map<String, CreditPaymentStatus> = HashMap<String, CreditPaymentStatus>().apply {
            put("O", OTHER)
            put("P", PAID)
            put("L", LATE)
            put("C", CURRENT)
            put("F", FUTURE)
            put("U", UNPAID)
            put("B", BLOCKED)
        }

        /**
         * null is turned into a map key with no entry, so it falls through to NULL, as does any
         * code not in codes, such as "X". Keys are case-sensitive: "C" gives CURRENT, "c" gives
         * NULL.
         */
        fun getByCode(code: String?): CreditPaymentStatus {
            return codes[code ?: ""] ?: NULL
        }
    }

}
