/*
 * Loads the main promo data, turns it into two display containers and publishes loading, success
 * or error states through LiveData. start() loads only while the state is still the initial NULL
 * value, so a screen that is recreated keeps the last result. reload() and the error's retry
 * action always load again. The Rx subscription is stored and disposed when the ViewModel is
 * cleared.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.MainFragmentData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadMainFragmentData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.model.MainFragmentViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData

class DiscountsMainFragmentViewModel(
    private val buildErrorMessage: BuildErrorMessage,
    private val loadMainFragmentData: LoadMainFragmentData
) : ViewModel() {

    private var disposable: Disposable = Disposables.empty()
    private var searchDisposable: Disposable = Disposables.empty()

    private val logger = Logger(5, "PROMO_MAIN_VM")

    private val _viewState: MutableLiveData<DataState<MainFragmentViewData>> =
        MutableLiveData(DataState.NULL)

    val viewState: LiveData<DataState<MainFragmentViewData>> = _viewState


    override fun onCleared() {
        disposable.dispose()
        searchDisposable.dispose()
        super.onCleared()
    }

    fun start() {
        if (_viewState.value == DataState.NULL) {
            loadData()
        }
    }

    fun reload() {
        logger.d("reload")
        loadData()
    }

    private fun loadData() {
        // Loading is set synchronously with value, so observers see it before any result; this
        // requires calling loadData on the main thread.
        _viewState.value = DataState.Loading()
        // In RxJava, delay holds the result 300 ms and by default emits it on the computation
        // scheduler, so the mapping runs off the main thread and results must be posted.
        disposable = loadMainFragmentData.invoke()
            .delay(300L, TimeUnit.MILLISECONDS)
            .map { data -> createViewData(data) }
            .subscribe({ data ->
                _viewState.postValue(DataState.Success(data))
            }, { e ->
                logger.e(e)
                // The retry action reruns the whole load, which starts again from Loading.
                val errorData = ErrorData(
                    message = buildErrorMessage.invoke(e),
                    defaultAction = Action.retryAction { loadData() }
                )
                _viewState.postValue(DataState.Error(errorData))
            })
    }

    /**
     * Both domain lists are mapped the same way: a fixed title, null second argument, the list's
     * own total count and each item converted by PromoItemViewData.create. An empty item list
     * still yields a container carrying R.string.empty_list.
     */
    private fun createViewData(data: MainFragmentData): MainFragmentViewData {
        val cashbacksAndDiscounts = data.cashbackAndDiscountList.let {
            PromoItemContainerViewData(
                "Cashback и скидки",
                null,
                totalCount = it.totalItemsCount,
                emptyMessageId = R.string.empty_list,
                items = it.items.map { item -> PromoItemViewData.create(item) }
            )
        }
        val installmentList = data.installmentList.let {
            PromoItemContainerViewData(
                "Рассрочки",
                null,
                totalCount = it.totalItemsCount,
                emptyMessageId = R.string.empty_list,
                items = it.items.map { item -> PromoItemViewData.create(item) }
            )
        }
        return MainFragmentViewData(cashbacksAndDiscounts, installmentList)
    }

}
