/*
 * Loads the partner groups for a blank id and shows progress, an empty state, the list, or an
 * error with a retry action. Loading is tied to resume. The first resume after create loads the
 * list. After a success, each later resume reloads only when the data manager reports the list for
 * that id as not loaded.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment

import android.content.Context

import com.squareup.picasso.Picasso

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.InstallmentPartnerLogoHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class InstallmentPartnerGroupListPresenterImpl(
    private val context: Context,
    val appProperties: AppProperties,
    private val picasso: Picasso,
    private val logoHelper: InstallmentPartnerLogoHelper,
    private val installmentDataManager: InstallmentDataManager
) : BasePresenter<InstallmentPartnerGroupListView>(), InstallmentPartnerGroupListPresenter {

    private var subscription: Subscription? = null
    /**
     * Set once in onViewCreate. If the view gives no id, the screen exits and no resume handler is
     * set, so loadData never runs with this empty default.
     */
    private var idBlank = ""
    // 40dp in pixels
    private var logoSize = context.dip(40)

    override fun onViewCreate(view: InstallmentPartnerGroupListView) {
        super.onViewCreate(view)
        idBlank = view.getBlankId() ?: run {
            exitView()
            return
        }

        setOnResumeHandler {
            loadData()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    private fun loadData() {
        // Clearing the handler first stops a resume during loading from starting a second load.
        // The handler is set again only on success, so after an error only the retry action
        // reloads.
        setOnResumeHandler(null)
        getView()?.showProgress()

        // The flag is always true here: a cached list is read with each group's partners, whose
        // count the list shows. Any earlier subscription is overwritten without being cancelled.
        subscription = installmentDataManager.loadPartnerGroupList(idBlank = idBlank, onlyActive = true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                when {
                    list.isEmpty() -> getView()?.showEmpty()
                    else -> getView()?.showData(list)
                }
                // From now on each resume only checks the cache instead of loading again.
                setOnResumeHandler { checkIsLoaded() }
            }, { e ->
                Timber.e(e, "Ошибка загрузки списка партнёров ${e.message}")
                // The description is built from the error and the app's debug flag. The retry
                // action reruns the whole load, progress display included.
                val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                getView()?.showError(description, Action(
                    name = "Повторить",
                    action = {
                        loadData()
                    }
                ))
            })
    }

    private fun checkIsLoaded() {
        // Reloads only when the data manager no longer reports this blank's groups as loaded;
        // otherwise the shown list stays.
        if (!installmentDataManager.isPartnerGroupListLoadedFor(idBlank)) {
            loadData()
        }
    }
}
