/*
 * Classifies budget transfers. Each type carries a code and an optional bik, and can be resolved
 * from its code, a payment-type code or its name, with UNKNOWN when nothing matches. The nested
 * KBK enum lists fixed numbers with purposes. ReceiverData builds hard-coded recipient details
 * from a resolved type plus a KBK.
 */
package ru.melsarel.brs2.feature_payments_help.model.transfers

import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType

enum class TransferToBudgetType(val code: String, val bik: String = "") {

    /**
     * Only TAX_PAY and CUSTOMS_PAY set a bik; the other entries keep the empty default.
     */
    TAX_PAY(code = "01", bik = "017003983"),
    CUSTOMS_PAY(code = "16", bik = "024501901"),
    BUDGET_OTHER_PAY(code = "24"),
    /**
     * Shares code 24 with BUDGET_OTHER_PAY, so byCode("24") returns BUDGET_OTHER_PAY, the first
     * match in declaration order.
     */
    GIBDD_PAY(code = "24"),
    UNKNOWN(code = "");

    companion object {
        fun byCode(code: String): TransferToBudgetType {
            return entries.firstOrNull { it.code == code } ?: UNKNOWN
        }

        /**
         * Maps through PaymentType, folding the foreign variants into the same type; unrecognised
         * codes give UNKNOWN.
         */
        fun byPaymentTypeCode(code: String): TransferToBudgetType {
            return when (PaymentType.getPayment(code)) {
                PaymentType.TAX_PAY,
                PaymentType.TAX_PAY_FOREIGN -> TAX_PAY
                PaymentType.CUSTOMS_PAY,
                PaymentType.CUSTOMS_PAY_FOREIGN -> CUSTOMS_PAY
                PaymentType.GIBDD_PAY -> GIBDD_PAY
                PaymentType.BUDGET_OTHER_PAY -> BUDGET_OTHER_PAY
                else -> UNKNOWN
            }
        }

        /**
         * Uppercases only the input before comparing with enum names, so "customs_pay" gives
         * CUSTOMS_PAY; no match gives UNKNOWN.
         */
        fun byValue(value: String): TransferToBudgetType {
            return entries.firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
        }
    }

    enum class KBK(val number: String, val purpose: String) {
        KBK_1("182 010 612 010 100 005 10", "Единый налоговый платеж"),
        KBK_2("182 108 010 000 110 501 10", "Государственная пошлина"),
        KBK_3("182 108 030 100 110 501 10", "Государственная пошлина"),
        KBK_4("182 108 030 100 110 601 10", "Государственная пошлина"),
        KBK_5("182 105 060 000 110 001 10", "Государственная пошлина"),
        KBK_6("153 010 613 010 100 005 10", "Налог на профессиональный доход");

        companion object {
            /**
             * Needs an exact string match including spaces; an unknown number falls back to KBK_1
             * rather than failing.
             */
            fun byNumber(number: String): KBK = KBK.entries
                .firstOrNull { it.number == number }
                ?: KBK_1
        }
    }

    data class ReceiverData(
        val organisationName: String,
        val numberAccount: String,
        val inn: String,
        val kpp: String
    ) {

        companion object {
            fun getByTypeAndKbk(
                type: TransferToBudgetType,
                kbk: KBK
            ): ReceiverData? {
                // Only TAX_PAY and CUSTOMS_PAY have recipients; any other type returns null. For
                // TAX_PAY the KBK changes only the organisation name, KBK_1 against all others.
                return when (type) {
                    TAX_PAY -> ReceiverData(
                        organisationName = when (kbk) {
                            KBK.KBK_1 -> "Казначейство России (ФНС России)"
                            else -> "Управление Федерального казначейства по Тульской области (Межрегиональная инспекция Федеральной налоговой службы по управлению долгом)"
                        },
                        numberAccount = "03100643000000018500",
                        inn = "7727406020",
                        kpp = "770801001"
                    )
                    CUSTOMS_PAY -> ReceiverData(
                        organisationName = "Межрегиональное операционное УФК (ФТС России)",
                        numberAccount = "03100643000000019502",
                        inn = "7730176610",
                        kpp = "773001001"
                    )
                    else -> null
                }
            }
        }

    }
}
