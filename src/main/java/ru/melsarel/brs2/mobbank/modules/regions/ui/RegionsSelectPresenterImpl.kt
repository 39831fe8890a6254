/*
 * Lets the user choose which regions are selected and stores that choice as the regions filter in
 * the current user params. The list loads when the view resumes, and each loaded item is kept in
 * an ordered map keyed by region code. Filtering, single toggles and select or deselect all change
 * the items in place. The confirm button shows only while the selection differs from its state at
 * load time. Confirming saves a new filter with a fresh random id and exits with RESULT_OK, or
 * exits with RESULT_CANCELED if nothing changed.
 */
package ru.melsarel.brs2.mobbank.modules.regions.ui

import android.app.Activity

import java.util.LinkedHashMap
import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager
import ru.melsarel.brs2.commons.modules.regions.domain.Region
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.regions.ui.model.RegionListItemModel

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class RegionsSelectPresenterImpl(private val appProperties: AppProperties,
                                 private val regionsDataManager: RegionsDataManager,
                                 private val currentUserParamsStorage: CurrentUserParamsStorage) : RegionsSelectPresenter, BasePresenter<RegionsSelectView>() {

    /**
     * Insertion order follows the loaded list, so the list keeps the same order after filtering or
     * reselecting; an item with a repeated code replaces the earlier one.
     */
    private var regionItems: MutableMap<String, RegionListItemModel> = LinkedHashMap()
    private var regionsSubscription: Subscription? = null


    override fun onViewCreate(view: RegionsSelectView) {
        super.onViewCreate(view)
        // The first resume starts loading; loadRegions then replaces this handler.
        setOnResumeHandler { loadRegions() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Stops a pending load so its callbacks no longer reach a view that is being destroyed.
        regionsSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onFilterChanged(filter: String) {
        Timber.d("... onFilterChanged: [$filter]")
        // A blank filter shows everything; otherwise names are matched by case-insensitive
        // substring, so "ar" matches "Kaluga" only if it contains "ar", in any case.
        val list = if (filter.isBlank()) {
            regionItems.values.toList()
        } else {
            regionItems.values.filter { it.region.name.contains(filter, ignoreCase = true) }
        }
        if (list.isEmpty()) {
            view?.showMessage("Ничего не найдено. Попробуйте изменить условие поиска.")
        } else {
            view?.showData(list)
        }
    }

    override fun onSelectedChanged(region: Region, selected: Boolean) {
        Timber.d("... onSelectedChanged: " + region.name + " / " + selected)
        // A code that is not in the map is skipped, but the button state is still recalculated.
        regionItems[region.code]?.isSelected = selected
        updateButtonsState()
    }

    override fun onConfirmed() {
        // If the selection is unchanged, nothing is saved.
        if (dataWasChanged()) {
            val selectedRegionCodesList = getSelectedRegionCodesList()
            if (selectedRegionCodesList.isEmpty()) {
                view?.showDialog("Укажите хотя бы один регион")
                return
            }
            // When all regions are selected, the filter stores null codes, which
            // convertRegionsToItemModels reads back as every region selected.
            val regionsFilter = if (allRegionsAreSelected()) {
                RegionsFilter(UUID.randomUUID().toString(), null)
            } else {
                RegionsFilter(UUID.randomUUID().toString(), selectedRegionCodesList)
            }
            // The filter is assigned before save() so that the stored params include it.
            this.currentUserParamsStorage.userParams.regionsFilter = regionsFilter
            this.currentUserParamsStorage.save()
            Timber.d("SELECTED RESULT: $regionsFilter")
            view?.exit(Activity.RESULT_OK)
        } else {
            view?.exit(Activity.RESULT_CANCELED)
        }

    }

    override fun onCancel() {
        exitView()
    }

    /**
     * Comparing with the state at load means that toggling a region back makes the data count as
     * unchanged again.
     */
    private fun dataWasChanged(): Boolean = regionItems.values.any { it.isSelected != it.initialSelectedState }

    private fun allRegionsAreSelected(): Boolean = regionItems.values.all { it.isSelected }

    private fun getSelectedRegionCodesList(): List<String> =
        regionItems.values.filter { it.isSelected }.map { it.region.code }

    override fun selectAll() {
        regionItems.values.forEach { it.isSelected = true }
        onDataChanged()
    }

    override fun deselectAll() {
        regionItems.values.forEach { it.isSelected = false }
        onDataChanged()
    }

    private fun onDataChanged() {
        view?.showData(regionItems.values.toList())
        updateButtonsState()
    }

    private fun updateButtonsState() {
        val needToShowConfirmButton = dataWasChanged()
        if (needToShowConfirmButton) {
            view?.showConfirmButton()
        } else {
            view?.hideConfirmButton()
        }
    }


    private fun loadRegions() {
        // After the first load, a resume or an up action closes the screen instead of reloading.
        setOnResumeHandler { exitView() }
        setOnUpHandler { exitView() }
        // Cleared first so that a retry after an error does not keep items from an earlier load.
        regionItems.clear()
        view?.showProgress()
        // If no filter is stored, the fallback has null codes, so every region starts selected.
        val userRegionsFilter = currentUserParamsStorage.userParams.regionsFilter
                ?: RegionsFilter(UUID.randomUUID().toString(), null)
        // Loading and conversion run on the io scheduler, and the results are handled on the main
        // thread, where regionItems is changed.
        regionsSubscription = regionsDataManager.loadRegions()
                .subscribeOn(Schedulers.io())
                .flatMap { convertRegionsToItemModels(it, userRegionsFilter) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            it.forEach {
                                regionItems[it.region.code] = it
                            }
                            if (regionItems.isEmpty()) {
                                view?.showMessage("Список регионов пуст.")
                            } else {
                                view?.showData(regionItems.values.toList())
                            }
                        },
                        {
                            Timber.e(it, "Ошибка загрузки списка регионов: ${it.message}")
                            val description = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                            // Retry calls loadRegions again, which clears the items and shows
                            // progress once more.
                            view?.showError(description, Action("Закрыть") { exitView() }, Action("Повторить") { loadRegions() })
                        }
                )
    }

    private fun convertRegionsToItemModels(regions: List<Region>, userRegionsFilter: RegionsFilter): Single<List<RegionListItemModel>> {
        return Single.just(regions)
                .doOnSubscribe { Timber.d("... convertRegionsToItemModels, filter: $userRegionsFilter") }
                .map {
                    it.map { region ->
                        // a filter without region codes means every region is selected
                        val isSelected = userRegionsFilter.regionCodes?.contains(region.code) ?: true
                        // The same value is given as both the current and the initial state, so no
                        // item counts as changed right after loading.
                        RegionListItemModel(region, isSelected, isSelected)
                    }
                }
    }

    companion object
}
