/*
 * Turns server action type strings into enum values by matching the uppercased string against
 * constant names with underscores removed; null or unknown input yields WRONG_VALUE.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

import timber.log.Timber

enum class CashCreditOnlineCheckActionType {
    CLOSE,
    EXTERNAL_LINK,
    DEEP_LINK,
    WRONG_VALUE;

    companion object {
        private val serverNameToValueMap by lazy {
            // For example, externalLink uppercases to EXTERNALLINK and matches EXTERNAL_LINK.
            values().associateBy { it.name.replace("_", "") }
        }

        fun fromServerValue(serverValue: String?): CashCreditOnlineCheckActionType {
            serverValue ?: return WRONG_VALUE
            return serverNameToValueMap[serverValue.uppercase()] ?: run {
                Timber.w("Wrong ActionType server value: $serverValue")
                WRONG_VALUE
            }
        }
    }
}
