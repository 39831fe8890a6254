/*
 * Exposes the activity-level injection component for the online cash credit screens.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection

interface CashCreditOnlineComponent {
	fun getCashCreditActivityComponent(): CashCreditActivityComponent
}
