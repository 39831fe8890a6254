/*
 * Callbacks the limits presenter drives: one pair for load results and one pair for update
 * results.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit

interface LimitsView {

    fun showLimits(data: CardOperationsLimit)

    fun showError()

    fun onLimitsUpdated()

    fun showUpdatingError()
}
