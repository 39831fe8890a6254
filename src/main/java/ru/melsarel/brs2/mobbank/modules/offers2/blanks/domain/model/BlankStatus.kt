/*
 * Lists the application states with their display title and call-to-action text, and parses the
 * status string sent by the server. The three approved states share one title and differ only in
 * their action text. The review, denied and error states have empty action text.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

import timber.log.Timber

enum class BlankStatus {
    ON_REVIEW,
    APPROVED,
    APPROVED_OFFICE,
    APPROVED_COURIER,
    DENIED,
    WRONG_VALUE;

    fun title() = when (this) {
        ON_REVIEW -> "На рассмотрении"
        APPROVED -> "Одобрена"
        APPROVED_OFFICE -> "Одобрена"
        APPROVED_COURIER -> "Одобрена"
        DENIED -> "Отклонена"
        WRONG_VALUE -> "Ошибка"
    }

    fun actionText() = when (this) {
        ON_REVIEW -> ""
        APPROVED -> "Подписать договор"
        APPROVED_OFFICE -> "Обратитесь в офис"
        APPROVED_COURIER -> "Ожидайте курьера"
        DENIED -> ""
        WRONG_VALUE -> ""
    }

    companion object {
        // Server values are the enum names without underscores, compared in upper case
        private val serverNameToValueMap: Map<String, BlankStatus> by lazy {
            val map = HashMap<String, BlankStatus>()
            BlankStatus.values().forEach { map.put(it.name.replace("_", ""), it) }
            map
        }

        /**
         * Null gives WRONG_VALUE without logging, and an unmatched string is logged and also gives
         * WRONG_VALUE. For example, "approvedOffice" upper-cases to APPROVEDOFFICE and maps to
         * APPROVED_OFFICE. "approved_office" keeps its underscore, finds no key and falls back to
         * WRONG_VALUE.
         */
        fun fromServerValue(value: String?): BlankStatus =
            if (value == null) {
                WRONG_VALUE
            } else {
                serverNameToValueMap[value.toUpperCase()].let {
                    if (it == null) {
                        Timber.w("Wrong BlankStatus server value: $value")
                        WRONG_VALUE
                    } else {
                        it
                    }
                }
            }
    }
}
