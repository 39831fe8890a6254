/*
 * Lists the notification kinds the app tells apart, with a lookup from a type name string to a
 * constant. Unlike valueOf, the lookup never throws: a string that matches no constant resolves to
 * the UNKNOWN fallback, so callers always get a usable value.
 */
package ru.melsarel.brs2.utils.general_models.models.notification

enum class NotificationType {
    NOTICE, INVALID_PASSWORD, BANK_EVENT, SUBSCRIPTION, FAILURE_ISSUE_CARD, EXPIRES_ON_CARD,
    HAS_EXPIRED_CARD, EXPIRES_ON_FAVORITE_CARD, HAS_EXPIRED_FAVORITE_CARD, CARD_STATEMENT,
    DATE_MIN_PAY, DATE_MIN_PAY_CALENDAR, MISSED_PAY, END_CARD_STATEMENT, PAY_DATE_CREDIT,
    PAY_DATE_CREDIT_CALENDAR, MISSED_PAY_CREDIT, END_CREDIT_CLAME, DEPOSIT_END_DATE,
    DEPOSIT_END_DATE_CALENDAR, AUTO_PROLONG_DEPOSIT_DATE, PROLONG_DEPOSIT_DATE_CALENDAR,
    RS_CASHBACK_ACTIVATION, IMPERIA_ACTIVATION, GRACE_END_DATE, PASSPORT_IS_EXPIRED,
    RESULT_STATEMENT_ORDER, EXIST_WAITING_CLAIM, BVK_EXIST_FAILURE_ISSUE_CARD,
    USER_CALENDAR_EVENT, USER_EVENT, ACTIVATE_FAST_PAYMENT, SELECT_CARD_FOR_FAST_PAYMENT,
    DEPOSIT_INACTIVE_CARD, ACTIVATE_FAVORITE_CARD, USER_HAS_IRRELEVANT_EMAIL, USER_HAS_NO_EMAIL,
    COMFORT_PAY_CREDIT, ESIA_AUTO_UPDATE_DOCUMENTS, APPEALS_DOCUMENT, UNKNOWN;

    companion object {
        /**
         * Scans entries in order, comparing exact constant names case-sensitively; "notice" yields
         * UNKNOWN and "NOTICE" yields NOTICE.
         */
        fun nameOf(name: String): NotificationType {
            return entries.firstOrNull { (it.name == name) } ?: UNKNOWN
        }
    }
}
