/*
 * Loads one promo object, by id or by program and code, together with the category list, and
 * reports the combined result to the view. onViewCreate reads params from the view and either
 * cancels the screen or starts the load. The load shows progress and zips the object with its
 * category name. It runs on the IO scheduler and delivers to the main thread, ending in
 * exitSuccess or exitOnError. The subscription is kept in a field so that onViewDestroy can
 * unsubscribe it, and no callback then reaches a destroyed view.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectParams
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectResult

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class PromoObjectLoadPresenterImpl(
        private val loadPromoObjectByCode: LoadPromoObjectByCode,
        private val loadPromoObjectById: LoadPromoObjectById,
        private val appProperties: AppProperties,
        private val loadCategories: LoadCategories
) : BaseV2Presenter<PromoObjectLoadView>(), PromoObjectLoadPresenter {
    /**
     * Подписка на загрузку
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: PromoObjectLoadView) {
        super.onViewCreate(view)

        // The activity never attaches itself with null params, but a null here still ends the
        // screen through exitView instead of loading.
        val p = view.params

        if (p == null) {
            Timber.e("params is null, exit")
            exitView()
            return
        }

        loadPromoObject(p)
    }

    override fun onViewDestroy() {
        // Unsubscribing before super.onViewDestroy stops a pending load from calling exitSuccess
        // or exitOnError on a view that is being torn down.
        subscription?.unsubscribe()
        super.onViewDestroy()
    }

    /**
     * Exiting from this presenter always counts as a cancel, unlike the success and error exits
     * used by the load.
     */
    override fun exitView() {
        getView()?.exitCanceled()
    }

    private fun loadPromoObject(params: LoadPromoObjectParams) {
        // Progress is requested before the load starts. In the activity the panel is already
        // visible, so this call does nothing there.
        getView()?.showProgress()

        // The when has no else branch, so ById and ByCode are the only params handled. Each
        // chooses its own use case.
        val loadSingle: Single<PromoObject> = when (params) {
            is LoadPromoObjectParams.ByCode -> loadPromoObjectByCode(program = params.program,
                    code = params.code)
            is LoadPromoObjectParams.ById -> loadPromoObjectById(promoObjectId = params.promoObjectId)
        }

        val promoObjectSingle: Single<PromoObject> = loadSingle

        subscription = promoObjectSingle

                //добавляем к промо-объекту название его категории
                .zipWith(loadCategories(CategoryListSortBy.SERVER_ORDER)) { promoObject, categoryList ->
                    val category = categoryList.firstOrNull {
                        it.id == promoObject.categoryId
                    }

                    // The first category whose id equals the object's categoryId supplies the
                    // name. For example, with categoryId 7 and no category 7 in the list, the
                    // result still succeeds with an empty name.
                    val categoryName = category?.name ?: ""

                    LoadPromoObjectResult(promoObject = promoObject, categoryName = categoryName)
                }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    //success
                    view?.exitSuccess(result = it)

                },
                {
                    //error
                    Timber.e(it)

                    // The detailed error text is only shown as a toast when IS_DEBUG is set.
                    if (appProperties.IS_DEBUG) {
                        val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                        view?.showToast(errorDescription)
                    }

                    // Every failure ends the screen through exitOnError, whether or not a toast
                    // was shown.
                    view?.exitOnError()
                })
    }
}
