/*
 * Enumerates bonus-program action kinds; getByName resolves a name to one.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

enum class ActionType {
    PAY,
    TRANSFER_TO_YOURSELF,
    REFUND_OPERATION,
    ORDER_REWARD,
    TRANSFER_TO_OTHER_PROGRAM,
    UNKNOWN;

    companion object {
        /**
         * Case-sensitive; "pay" or any unlisted name gives UNKNOWN.
         */
        fun getByName(name: String): ActionType = ActionType.values()
            .firstOrNull { it.name == name } ?: UNKNOWN
    }
}
