/*
 * Function object that casts a View to ContractorParameterField; a view of any other type throws
 * ClassCastException.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.view.View

import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterField

private object ContractorParameterFieldCast : (View) -> ContractorParameterField {

	override fun invoke(view: View) = view as ContractorParameterField

}
