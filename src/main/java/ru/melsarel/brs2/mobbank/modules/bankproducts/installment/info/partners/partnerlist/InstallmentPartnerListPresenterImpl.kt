/*
 * Shows the installment partners of one group. When the view is created, the presenter reads the
 * group id from the view and closes the screen if the id is null or blank. Otherwise it loads the
 * partner list off the main thread and shows either the partners or an empty message. A load error
 * is logged and also closes the screen. The subscription held in a field is cancelled when the
 * view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist

import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.text.isBlank

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InstallmentPartnerListPresenterImpl @Inject constructor(
        private val picasso: Picasso,
        private val appProperties: AppProperties,
        private val installmentDataManager: InstallmentDataManager
) : BasePresenter<InstallmentPartnerListView>(), InstallmentPartnerListPresenter {

    /**
     * Set once in onViewCreate and then passed to loadPartnerList; it is never blank when loadData
     * runs.
     */
    private var groupId = ""
    private var subscription: Subscription? = null

    override fun onViewCreate(view: InstallmentPartnerListView) {
        super.onViewCreate(view)
        // A null id becomes "" so the single isBlank check below covers null, empty and
        // whitespace-only ids, such as "  ".
        groupId = view.getGroupId() ?: ""
        if (groupId.isBlank()) {
            Timber.d("... groupId is null, exit")
            exitView()
        }
        else {
            loadData()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling first stops a late result from reaching a view that is going away; null means
        // loading never started.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    private fun loadData() {
        // The load runs on the IO scheduler and its result is delivered on the Android main
        // thread, where view calls are made.
        subscription = installmentDataManager.loadPartnerList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isEmpty()) {
                        getView()?.showEmptyMessage()
                    }
                    else {
                        getView()?.showData(it)
                    }
                }, {
                    // There is no retry here; any failure is logged and the screen is closed.
                    Timber.e(it)
                    exitView()
                })
    }

}
