package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

import java.util.Locale
import timber.log.Timber

/**
 * Parsed from server strings by fromServerValue; anything unrecognised maps to WRONG_VALUE.
 */
enum class CashCreditOnlineCheckResult {
    /**
     * Не проходили проверку
     */
    OK,
    /**
     * Нет актуальных паспортных данных
     */
    NEED_PASSPORT_ACTUALIZE,
    /**
     * Проверка на рассмотрении у бэка
     */
    ON_REVIEW,
    /**
     * Проверка пройдена
     */
    APPROVED,
    /**
     * Нет актуальных паспортных данных, проверка уже на рассмотрении
     */
    PASSPORT_ACTUALIZE_ON_REVIEW,
    /**
     * Не привязана карта
     */
    NEED_CARD,
    /**
     * Неправильное значение от бэка
     */
    WRONG_VALUE;

    companion object {
        // Server values are the enum names without underscores
        @OptIn(ExperimentalStdlibApi::class)
        private val serverNameToValueMap: Map<String, CashCreditOnlineCheckResult> by lazy {
            buildMap {
                for (v in CashCreditOnlineCheckResult.values()) {
                    // Stripping underscores means "NEED_PASSPORT_ACTUALIZE" is looked up as
                    // "NEEDPASSPORTACTUALIZE".
                    put(v.name.replace("_", ""), v)
                }
            }
        }

        /**
         * Null or an unknown string never throws, it yields WRONG_VALUE; an unknown string is also
         * logged.
         */
        fun fromServerValue(value: String?): CashCreditOnlineCheckResult {
            if (value == null) return WRONG_VALUE
            // Case is ignored, so "approved" and "Approved" both resolve to APPROVED.
            return serverNameToValueMap[value.uppercase(Locale.getDefault())] ?: run {
                Timber.w("Wrong CashCreditCheckResult server value: $value")
                WRONG_VALUE
            }
        }
    }
}
