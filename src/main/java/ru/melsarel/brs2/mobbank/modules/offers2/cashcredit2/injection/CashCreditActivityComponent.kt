/*
 * Declares the injection points for the online cash credit request and issue activities, one
 * inject overload per activity class.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.CashCreditOnlineIssueActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity

interface CashCreditActivityComponent {
	fun inject(activity: CashCreditOnlineRequestActivity)
	fun inject(activity: CashCreditOnlineIssueActivity)
}
