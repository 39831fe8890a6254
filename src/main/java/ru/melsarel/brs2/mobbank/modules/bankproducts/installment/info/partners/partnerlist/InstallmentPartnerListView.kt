/*
 * Defines what the partner list presenter needs from its screen: a nullable group id, and ways to
 * show partners or an empty result.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner

interface InstallmentPartnerListView : BaseView {
    fun getGroupId(): String?
    fun showData(data: List<InstallmentPartner>)
    fun showEmptyMessage()
}
