/*
 * View side of the partner detail screen. It supplies the partner and blank id, either of which
 * may be null, and shows the map button with the loaded addresses.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList

interface InstallmentPartnerDetailView : BaseView {

    fun getIdBlank(): String?

    fun getInstallmentPartner(): InstallmentPartner?

    fun showOnMapButton(partner: InstallmentPartner, addressList: InstallmentPartnerAddressList)

}
