/*
 * Presenter contract for the partner detail screen, which is also told once the device location is
 * found.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail

import android.location.Location

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentPartnerDetailPresenter : IBasePresenter<InstallmentPartnerDetailView> {

    fun onLocationFound(location: Location)

}
