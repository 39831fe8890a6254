/*
 * Holds the server's answer to a credit-vacations check, with a raw result code, an optional
 * message and a list of actions.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class CreditVacationsCheckInfo : ServerResult() {

    var actions: List<CreditVacationsCheckAction>? = null
        private set

    private var checkResult: String? = null

    var message: String? = null
        private set


    /**
     * True only when checkResult equals the OK server value "ok"; a null or any other code gives
     * false.
     */
    fun isOkResult(): Boolean {
        return checkResult == CreditVacationsCheckInfo.Result.OK.toServerValue()
    }

    enum class Result {
        OK,
        NEEDS_PASSPORT,
        ON_REVIEW,
        UNKNOWN;

        fun toServerValue(): String {
            return when (this) {
                OK -> "ok"
                NEEDS_PASSPORT -> "needPassportActualize"
                ON_REVIEW -> "passportActualizeOnReview"
                else -> ""
            }
        }
    }
}
