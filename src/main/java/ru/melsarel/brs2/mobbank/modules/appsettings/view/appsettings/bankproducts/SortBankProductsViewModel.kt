/*
 * Loads the bank products once, when the view model is created, converts them to view items and
 * exposes only the reorderable ones through viewState, which moves from Loading to Success or
 * Error. The work runs on the io scheduler and results arrive on the main thread, where viewState
 * is set directly. An empty product list, or one with nothing reorderable, becomes an Error whose
 * default action closes the screen. A load failure offers retry, which reruns the whole load, and
 * close. Back, up and close all post ExitCanceledEvent to exitEvent, and onReorderCompleted saves
 * a position map in the background and then calls invalidateData.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ExitEvent
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview.BankProductViewUtils
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class SortBankProductsViewModel(
    private val appProperties: AppProperties,
    private val bankProductsDataManager: BankProductsDataManager
) : ViewModel() {

    private val logger = LoggerFactory.appSettingsLogger()
    @Suppress("PropertyName")
    private val _viewState =
        MutableLiveData<DataState<List<BankProductViewDataItem>>>(DataState.NULL)
    val viewState: LiveData<DataState<List<BankProductViewDataItem>>> = _viewState
    private val _exitEvent = MutableLiveData<ExitEvent>()
    val exitEvent: LiveData<ExitEvent> = _exitEvent
    /**
     * Each loadData call overwrites this, and onCleared disposes whichever subscription is
     * current.
     */
    private var bankProductsDisposable: Disposable? = null

    /**
     * Starting here means no caller has to trigger the first load.
     */
    init {
        loadData()
    }

    override fun onCleared() {
        bankProductsDisposable?.dispose()
        super.onCleared()
    }

    fun onBack() {
        exitCancelled()
    }

    fun onUp() {
        exitCancelled()
    }

    private fun exitCancelled() {
        // postValue works from any thread, and LiveData keeps the event as its last value, so a
        // new observer receives it again.
        _exitEvent.postValue(ExitEvent.ExitCanceledEvent)
    }

    private fun loadData() {
        _viewState.value = DataState.Loading()
        bankProductsDisposable = bankProductsDataManager.getBankProductsInfo2()
            .map { BankProductViewUtils.convertToDataItems(it.bankProducts, it.permissionsList) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ productsList ->
                val data = productsList.filter { it.bankProductInfo.productType.isReorderSupported() }
                // An empty list takes precedence: with no products at all, the first message is
                // chosen. Five products with none reorderable gives the second message, and three
                // reorderable out of five gives Success with those three.
                val reason = when {
                    productsList.isEmpty() -> "Банковские продукты отсутствуют"
                    data.isEmpty() -> "Нет продуктов с возможностью изменения порядка"
                    else -> null
                }
                _viewState.value = reason?.let {
                    DataState.Error(
                        ErrorData(
                            message = reason,
                            defaultAction = Action.closeAction { exitCancelled() },
                        )
                    )
                } ?: DataState.Success(data)

            }, { throwable ->
                logger.e(throwable)

                _viewState.value = DataState.Error(
                    ErrorData(
                        message = ErrorsHelper.buildErrorDescription(
                            throwable,
                            appProperties.IS_DEBUG
                        ),
                        secondaryAction = Action.closeAction { exitCancelled() },
                        defaultAction = Action.retryAction { loadData() },
                    )
                )
            })
    }

    /**
     * The subscription is not stored, so onCleared does not cancel a save in progress.
     * invalidateData runs on the io thread only after a successful save, and a failure is only
     * logged, leaving viewState unchanged.
     */
    fun onReorderCompleted(newOrderMap: Map<String, Int>) {
        logger.d("onReorderCompleted")
        Completable
            .fromCallable {
                bankProductsDataManager.saveBankProductsOrder(newOrderMap)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Успешное сохранение
                bankProductsDataManager.invalidateData()
            }, { throwable ->
                // Обработка ошибки
                logger.e(throwable)
            })
    }
}
