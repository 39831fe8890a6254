/*
 * Loads a promo object group for a view mode and location and publishes each outcome as a
 * ViewState through LiveData. start runs a load only while no state has been set, so repeated
 * calls do nothing, while reload always loads again. Each load posts Loading, disposes any running
 * subscription, holds the result back by 250 ms, then posts Success or an Error. The Error's
 * actions either post Exit or retry with the same mode and location. Clearing the ViewModel
 * disposes the current subscription.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.model.ViewState

internal class PromoObjectsGroupViewModel(
        private val useCase: LoadPromoObjectsGroupData,
        private val appProperties: AppProperties
) : ViewModel() {

    private val logger = Logger(LoggerFactory.discounts().minLogLevel, "DISCOUNTS_VM")

    /**
     * Starts empty so that loadData and onCleared can dispose it even before any load has run.
     */
    private var disposable: Disposable = Disposables.empty()

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    fun start(viewMode: PromoObjectsViewMode, location: LatLng) {
        // The value is set directly here, unlike the posted states below, so it is non-null at
        // once and a second call made right after still skips the load.
        if (_viewState.value == null) {
            _viewState.value = ViewState.Loading
            PromoObjectsGroupViewActivity.setDataInvalidated(false)
            loadData(viewMode, location)
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun reload(viewMode: PromoObjectsViewMode, location: LatLng) {
        logger.d("reload")
        loadData(viewMode, location)
    }

    private fun loadData(mode: PromoObjectsViewMode, lng: LatLng) {
        logger.d("loadData")
        showProgress()
        val params = LoadPromoObjectsGroupData.Params(mode, lng)
        // Any earlier subscription is disposed before the field is replaced, so an older load
        // stops before this one starts.
        disposable.dispose()
        // The delay moves callbacks onto RxJava's computation scheduler by default, which is why
        // the show methods use postValue instead of setting the value.
        disposable = useCase.invoke(params)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribe({ data ->
                    showData(data)
                }, {
                    // The retry action captures this call's mode and location, so a retry repeats
                    // the failed request exactly.
                    logger.e(it)
                    showError(
                            ErrorData(
                                    message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                                    defaultAction = Action.closeAction { exit() },
                                    secondaryAction = Action.retryAction { loadData(mode, lng) }
                            )
                    )
                })
    }

    /**
     * Because postValue hands the value to the main thread later, a newer post can replace one
     * that has not yet been delivered.
     */
    private fun showProgress(){
        _viewState.postValue(ViewState.Loading)
    }

    private fun showError(data: ErrorData) {
        _viewState.postValue(ViewState.Error(data))
    }

    private fun showData(data: PromoObjectGroupListData) {
        _viewState.postValue(ViewState.Success(data))
    }

    private fun exit() {
        _viewState.postValue(ViewState.Exit)
    }
}
