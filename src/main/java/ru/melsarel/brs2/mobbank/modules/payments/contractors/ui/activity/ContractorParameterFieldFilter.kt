/*
 * Predicate that is true only for views that are ContractorParameterField instances, false for all
 * others.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.view.View

import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterField

private object ContractorParameterFieldFilter : (View) -> Boolean {

	override fun invoke(view: View) = view is ContractorParameterField

}
