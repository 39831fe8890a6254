/*
 * Domain result of a credit check; isSuccess is true only when checkResult is OK.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

data class CashCreditOnlineCheckInfo(
    private val checkResult: CashCreditOnlineCheckResult,
    val message: String?,
    val actions: List<CheckCreditOnlineCheckAction>
) {
    val isSuccess = checkResult == CashCreditOnlineCheckResult.OK
}
