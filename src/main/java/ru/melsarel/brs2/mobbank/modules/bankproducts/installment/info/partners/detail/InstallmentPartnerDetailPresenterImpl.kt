/*
 * Loads a partner's address list near the device location and, when the list is non-empty and not
 * an online store, asks the view to show a map button. The view supplies the partner and blank id,
 * and without either the screen exits. At most one load subscription is held: it is cancelled when
 * a new location arrives and when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail

import android.location.Location

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InstallmentPartnerDetailPresenterImpl(
    private val dataManager: InstallmentDataManager
) : BasePresenter<InstallmentPartnerDetailView>(), InstallmentPartnerDetailPresenter {

    private var subscription: Subscription? = null

    override fun exitView() {
        getView()?.exit()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun onLocationFound(location: Location) {
        // A repeated location fix cancels the pending load, so only the latest location's result
        // reaches the view.
        subscription?.unsubscribe()

        val partner = getView()?.getInstallmentPartner()
        val idBlank= getView()?.getIdBlank()

        if (partner == null || idBlank == null) {
            exitView()
            return
        }

        val params = InstallmentDataManager.LoadInstallmentPartnerAddressListParams(
            partner,
            idBlank,
            location.latitude,
            location.longitude,
            5000000
        )

        // The load runs on the io scheduler and results arrive on the main thread, where the view
        // is touched. Errors are only logged, so the map button stays hidden.
        subscription = dataManager.loadDetailFor(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addressList ->
                    if (!addressList.isEmpty && !addressList.isOnlineStore) {
                        getView()?.showOnMapButton(partner, addressList)
                    }
                },
                { e -> Timber.e(e) }
            )
    }
    companion object {}

}
