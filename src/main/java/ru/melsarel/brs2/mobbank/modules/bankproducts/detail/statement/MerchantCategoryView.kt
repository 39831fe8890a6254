/*
 * Callbacks the category presenter uses to show the list, report errors and close once a change is
 * saved.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory

interface MerchantCategoryView {
    fun showData(data: List<MerchantCategory>)
    fun showError(error: Throwable)
    fun setCategoryAndFinish()
}
