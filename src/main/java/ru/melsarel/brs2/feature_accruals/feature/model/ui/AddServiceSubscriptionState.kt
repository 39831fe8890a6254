/*
 * Screen state for adding a service subscription; the action button's availability is derived from
 * the entered value.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.PayeeFormModel

data class AddServiceSubscriptionState(
    val isLoading: Boolean = true, val value: String = "",
    val servicePayee: ServicesModel.ServicePayeeScreenModel? = null,
    val payeeFormModel: PayeeFormModel? = null
) {
    fun isActionButtonEnabled(): Boolean {
        // matches() requires the whole value to fit the pattern, and with no form model the result
        // is false, keeping the button disabled.
        return payeeFormModel?.customRegExp?.toRegex()?.matches(value) ?: false
    }
}
