/*
 * Enumerates product and application statuses, including card order steps, and parses a raw string
 * into one. UNKNOWN is the fallback for any name that does not match.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class StatusProduct {
    SOFT_BLOCKED,
    ACTIVE,
    EXPIRED,
    HARD_BLOCKED,
    NOT_ACTIVATED,
    UNDER_CONSIDERATION,
    APPROVED,
    APPROVED_SIGN_AGREEMENT,
    CLIENT_INFO_CONFIRMATION,
    APPROVED_SIGN_DBO,
    APPROVED_CHOOSE_OFFICE,
    APPROVED_CHECKOUT_PRODUCT,
    DENIED,
    DOCUMENTS_ATTACHMENT,
    CREDIT_ORDER_SIGNED,
    APPROVED_CAN_REJECT,
    APPROVED_FILIAL,
    APPROVED_COURIER,
    APPROVED_CAN_REJECT_FILIAL,
    APPROVED_CAN_REJECT_COURIER,
    CONFIRM_CLIENT_INFO,
    ADD_DOCUMENT_CLIENT_INFO,
    ADD_DOCUMENT_INFO,
    CONFIRMATION_DECISION,
    APPROVED_CONFIRM_DECISION,
    APPROVED_CHOOSE_SERVICES,
    WAITING_FOR_ESIA,
    UNKNOWN,

    // Card order steps; kept after UNKNOWN so the ordinals above stay as they are.
    NEW,
    CANCELED,
    PENDING_CARD_IMAGE_SELECTION,
    IN_PROCESS_BY_BANK,
    TRANSFERRED_TO_YOU,
    EMBOSSED_PICKUP,
    DOCUMENTS_VERIFICATION_REQUIRED;


    companion object {
        fun statusOf(value: String): StatusProduct {
            // The search is linear and case-sensitive: "ACTIVE" gives ACTIVE, but "active" gives
            // UNKNOWN, so an unrecognised name cannot be told apart from the literal "UNKNOWN".
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
