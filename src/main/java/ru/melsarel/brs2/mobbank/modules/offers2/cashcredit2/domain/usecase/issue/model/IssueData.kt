/*
 * Carries the state of one cash credit issue: its blank, the chosen office, the document load
 * result, the screenshot file name, and the prepare and execute operation results, which start as
 * their NULL values and are set in place through the var fields.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model

import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank

/**
 * Mutable data holder for cash credit issuance.
 */
data class IssueData(
        val blank: CashCreditOnlineBlank,
        var selectedOffice: OfficeInfo? = null,
        var loadDocumentResult: FileLoadResult = FileLoadResult.Null,
        /** Name of the saved screenshot file. */
        var screenShotFileName: String? = null,
        var prepareResult: BankOperationResult = BankOperationResult.NULL,
        var executeResult: BankOperationResult = BankOperationResult.NULL,
) {
    companion object {
        /**
         * NULL is one shared instance, so assigning to its var fields changes it for every holder.
         */
        val NULL = IssueData(blank = CashCreditOnlineBlank.NULL)
    }
}
