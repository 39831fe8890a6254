/*
 * Defines the promo-object domain use case, which hands each category or object list request
 * straight to an injected loader and returns that loader's Single. One set of methods takes a view
 * mode or request params; the methods with the V3 suffix, plus the second object-list overload,
 * take a list of object kinds instead. Every method first writes a debug log entry. Only the two
 * object-list methods change the result, by delaying it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList as LoadFullPromoCategoryListV3
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList as LoadShortPromoCategoryListV3

/**
 * Holds no mutable state: each method is a one-step pass-through to its injected loader, so calls
 * can come in any order.
 */
class PromoObjectListUseCase(
	private val loadShortPromoCategories: LoadShortPromoCategoryList,
	private val loadFullPromoCategories: LoadFullPromoCategoryList,
	private val loadPromoObjects: LoadPromoObjectList,
	private val loadShortCategoriesV3: LoadShortPromoCategoryListV3,
	private val loadFullCategoriesV3: LoadFullPromoCategoryListV3,
	private val loadPromoObjectsV3: LoadPromoObjects
) {
	/**
	 * One tagged logger serves every method; each method logs only its own name.
	 */
	private val logger = Logger(5, "PROMO_LIST_UC")

	fun loadShortCategoryList(
		viewMode: PromoObjectsViewMode
	): Single<List<PromoCategory>> {
		logger.d("loadShortCategoryList")
		return loadShortPromoCategories(viewMode)
	}

	fun loadFullCategoryList(
		viewMode: PromoObjectsViewMode
	): Single<List<PromoCategory>> {
		logger.d("loadFullCategoryList")
		return loadFullPromoCategories(viewMode)
	}

	fun loadPromoObjectList(
		params: PromoObjectsRequestParams,
		paginationParams: PaginationParams
	): Single<PromoObjectListResult> {
		logger.d("loadPromoObjectList")
		// Rx delay holds back the success signal by 250 ms on the computation scheduler by
		// default. An error from the loader is passed on without the delay.
		return loadPromoObjects(params, paginationParams).delay(250, TimeUnit.MILLISECONDS)
	}

	fun loadShortCategoryListV3(
		objectKinds: List<PromoObjectKind>
	): Single<List<PromoCategory>> {
		logger.d("loadShortCategoryListV3")
		return loadShortCategoriesV3(objectKinds)
	}

	fun loadFullCategoryListV3(
		objectKinds: List<PromoObjectKind>
	): Single<List<PromoCategory>> {
		logger.d("loadFullCategoryListV3")
		return loadFullCategoriesV3(objectKinds)
	}

	/**
	 * Overload for the kind-based API. The category is nullable and goes to the loader in second
	 * place, ahead of the pagination params.
	 */
	fun loadPromoObjectList(
		objectKinds: List<PromoObjectKind>,
		paginationParams: PaginationParams,
		category: PromoCategory?
	): Single<PromoObjectListResult> {
		logger.d("loadPromoObjectList")
		// Gets the same 250 ms success-only delay as the params-based overload.
		return loadPromoObjectsV3(objectKinds, category, paginationParams)
				.delay(250, TimeUnit.MILLISECONDS)
	}
}
