/*
 * Loads the full category list once the view is attached and reports the entry whose id matches
 * the view's categoryId. A build feature flag chooses the list source. The work runs on the io
 * scheduler, results arrive on the main thread, and the single subscription is disposed when the
 * view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.AppDataPrefs
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase

import timber.log.Timber

class PromoCategoryLoadPresenter(
        private val useCase: PromoObjectListUseCase,
        private val appProperties: AppProperties,
        private val appDataPrefs: AppDataPrefs) : BasePresenter<PromoCategoryLoadView>() {

    private var disposable: Disposable? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: PromoCategoryLoadView) {
        super.onViewCreate(view)

        val categoryId = view.categoryId
        // Without an id there is nothing to look up, so the view is closed before any request
        // starts.
        if (categoryId == null) {
            exitView()
            return
        }

        // With the V3 flag active, the list is loaded by the kinds stored in AppDataPrefs;
        // otherwise it is loaded by the view's mode.
        val loadData = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            useCase.loadFullCategoryListV3(appDataPrefs.promoObjectKinds)
        } else {
            useCase.loadFullCategoryList(view.viewMode)
        }

        disposable = loadData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { categories ->
                            val category = categories.firstOrNull { it.id == categoryId }
                            // Passes null when no category has the requested id, and the activity
                            // turns that into a fallback screen.
                            view.onDataLoaded(category)
                        },

                        { error ->
                            Timber.e(error)
                            view.onError(ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG))
                        })
    }

    override fun onViewDestroy(causeExit: Boolean) {
        // Disposing stops a pending load from calling back into a destroyed view.
        disposable?.dispose()
        super.onViewDestroy(causeExit)
    }
}
