/*
 * Runs the promo filter screen. When the view is created, it loads categories, regions and the
 * saved filter together into one Data snapshot and shows summary texts for the current selection.
 * The selection callbacks rewrite the snapshot's filter, save it in the background and refresh the
 * matching summary. getCategories and getRegions turn the snapshot back into checked selector
 * lists. An empty id list in the filter means "all selected", both when reading and when writing.
 * Exiting reports RESULT_OK only if a selection callback ran since creation.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter

import android.app.Activity

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions
import ru.melsarel.brs2.commons.modules.regions.domain.Region
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.listselector.ListSelectorItem
import ru.melsarel.brs2.mobbank.modules.listselector.ListSelectorItems

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class PromoObjectsFilterPresenterImpl(private val appProperties: AppProperties, // app
																													private val loadFilter: LoadFilter, private val saveFilter: SaveFilter, // domain
																													private val loadCategories: LoadCategories, private val loadRegions: LoadRegions // domain
) : BasePresenter<PromoObjectsFilterView>(), PromoObjectsFilterPresenter {

	/**
	 * Set by either selection callback even when the choice is unchanged; exitView turns it into
	 * the result code.
	 */
	private var dataWasChanged = false
	/**
	 * Kept so that a reload or view destruction can cancel a pending load before it touches the
	 * view.
	 */
	private var loadDataSubscription: Subscription? = null

	/**
	 * Holds empty lists and the default filter until loading succeeds, so getCategories and
	 * getRegions return empty lists before then.
	 */
	private var data = Data(emptyList(), emptyList(), DiscountsAndGiftsFilter.DEFAULT)

	/**
	 * Shared by every error dialog here; only load errors also get a retry action.
	 */
	private val closeAction = Action("Закрыть", action = { exitView() })

	override fun onViewCreate(view: PromoObjectsFilterView) {
		super.onViewCreate(view)
		loadData()
	}

	override fun onViewDestroy(isFinishing: Boolean) {
		// Cancels an in-flight load before the base class tears down the view.
		loadDataSubscription?.unsubscribe()
		super.onViewDestroy(isFinishing)
	}

	override fun exitView() {
		getView()?.exit(if (dataWasChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED)
	}

	private fun loadData() {
		getView()?.showProgress()

		// Drops any earlier load so only the latest result is applied, for example when retry is
		// pressed.
		loadDataSubscription?.unsubscribe()

		// zip emits once all three sources succeed; if any one fails, the whole load fails and the
		// error branch offers retry. The 250 ms delay keeps the progress state on screen briefly
		// before results are delivered on the main thread.
		loadDataSubscription = Single.zip(loadCategories(CategoryListSortBy.NAME), loadRegions(), loadFilter(), { categories, regions, filter ->
			return@zip Data(categories = categories, regions = regions, filter = filter)
		}).subscribeOn(Schedulers.io()).delay(250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ nData ->
			data = nData

			getView()?.showSelectedCategories(buildCategoriesText(nData.filter, nData.categories))
			getView()?.showSelectedRegions(buildRegionsText(nData.filter, nData.regions))
			getView()?.showDataPanel()
		}, { error ->
			Timber.e(error)
			getView()?.showError(ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG), closeAction, Action("Повторить", action = {
				loadData()
			}))
		})
	}

	private fun buildCategoriesText(filter: DiscountsAndGiftsFilter, categories: List<PromoCategory>): String {
		val selectedIds: List<String> = filter.categories
		if (selectedIds.isEmpty()) {
			return "Сейчас отображаются все категории"
		}

		// The text follows the order of the loaded categories, not the selection order, and
		// selected ids missing from the list are skipped; ids [b, x] over categories a, b yield
		// only b's name.
		val selectedCategoriesText = categories.filter { category -> category.id in selectedIds }.joinToString(", ") { it.name }
		return "Сейчас отображаются: " + selectedCategoriesText
	}

	private fun buildRegionsText(filter: DiscountsAndGiftsFilter, regions: List<Region>): String {
		val selectedCodes: List<String> = filter.regions
		if (selectedCodes.isEmpty()) {
			return "Сейчас отображаются все регионы"
		}

		// Same matching as for categories, but by region code instead of id.
		val selectedRegionsText = regions.filter { region -> region.code in selectedCodes }.joinToString(", ") { it.name }
		return "Сейчас отображаются: " + selectedRegionsText
	}

	override fun onCategoriesSelected(items: ListSelectorItems) {
		dataWasChanged = true

		// Checking every item is stored as an empty list, the "all" state the text builders and
		// getCategories read; 3 of 3 checked saves [], while 2 of 3 saves those two ids.
		val categoriesToAdd: List<String> = items.items.let { items ->
			if (items.all { it.isChecked }) {
				emptyList()
			} else {
				items.filter { it.isChecked }.map { it.id }
			}
		}
		// The snapshot changes before the save finishes, so a reopened selector shows the choice
		// even if saving fails.
		val newFilter: DiscountsAndGiftsFilter = data.filter.copy(categories = categoriesToAdd)

		data = data.copy(filter = newFilter)

		// The map step runs on the io thread and reads data.categories at that moment.
		saveFilter(newFilter).subscribeOn(Schedulers.io()).map { filter -> buildCategoriesText(filter, data.categories) }.observeOn(AndroidSchedulers.mainThread()).subscribe({ text ->
			getView()?.showSelectedCategories(text)
		}, {
			Timber.e(it)

			getView()?.showError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG), closeAction)
		})
	}

	override fun onRegionsSelected(items: ListSelectorItems) {
		dataWasChanged = true

		// Same rule as for categories: all checked is stored as an empty list.
		val regionsToAdd: List<String> = items.items.let { items ->
			if (items.all { it.isChecked }) {
				emptyList()
			} else {
				items.filter { it.isChecked }.map { it.id }
			}
		}

		val newFilter: DiscountsAndGiftsFilter = data.filter.copy(regions = regionsToAdd)

		data = data.copy(filter = newFilter)

		saveFilter(newFilter).subscribeOn(Schedulers.io()).map { filter -> buildRegionsText(filter, data.regions) }.observeOn(AndroidSchedulers.mainThread()).subscribe({ text ->
			getView()?.showSelectedRegions(text)
		}, {
			Timber.e(it)

			getView()?.showError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG), closeAction)
		})
	}

	override fun getCategories(): ListSelectorItems {
		val listSelectorItems: List<ListSelectorItem> = data.categories.map {
			// An empty filter list marks every category checked, matching the rule in
			// onCategoriesSelected.
			ListSelectorItem(id = it.id, text = it.name, isChecked = (it.id in data.filter.categories || data.filter.categories.isEmpty()))
		}
		return ListSelectorItems(items = listSelectorItems)
	}

	override fun getRegions(): ListSelectorItems {
		val listSelectorItems: List<ListSelectorItem> = data.regions.map {
			ListSelectorItem(id = it.code, text = it.name, isChecked = (it.code in data.filter.regions || data.filter.regions.isEmpty()))
		}
		return ListSelectorItems(items = listSelectorItems)
	}

	override fun onClose() {
		exitView()
	}

	/**
	 * Immutable snapshot, always replaced as a whole through copy.
	 */
	private data class Data(val categories: List<PromoCategory>, val regions: List<Region>, val filter: DiscountsAndGiftsFilter)
}
