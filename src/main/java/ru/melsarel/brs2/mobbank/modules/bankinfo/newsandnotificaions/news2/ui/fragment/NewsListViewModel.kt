/*
 * Drives the news list screen. It loads items through NewsListUseCase on the io scheduler and
 * exposes the progress as viewState. One-off actions, such as showing an item or confirming that
 * items were read, go out through dataEvent wrapped in ViewModelSingleEvent. A load sets Loading
 * or Refreshing at once, waits 250 ms, and then posts ShowData, ShowEmptyData or Error. The error
 * offers a retry that reruns the same load and a close action that posts Exit. Marking items read
 * flips isRead on the given objects right away and then saves the change through the use case.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.usecase.NewsListUseCase
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model.NewsListEvent
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model.NewsListViewState
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage

internal class NewsListViewModel(
    private val useCase: NewsListUseCase,
    private val buildErrorMessage: BuildErrorMessage
): ViewModel() {

    private val logger = LoggerFactory.createLogger(5, "NEWS_VM")

    val viewState: LiveData<NewsListViewState> get() = _viewState
    /**
     * Holds only the latest load subscription; each call to load replaces it.
     */
    private var composite: Disposable = Disposables.empty()
    private var compositeDisposables = CompositeDisposable()

    val dataEvent: LiveData<ViewModelSingleEvent<NewsListEvent>> get() = _dataEvent

    override fun onCleared() {
        composite.dispose()
        compositeDisposables.dispose()
        super.onCleared()
    }

    fun start() {

        // The first load runs once per view model; a later call that finds a state already set,
        // for example after the fragment is recreated, keeps that state.
        if (_viewState.value != null) {
            return
        }

        compositeDisposables = CompositeDisposable()

        load(reload = false)

    }



    fun onRefresh() {

        load(reload = true)

    }

    fun onMarkAllAsRead(items: List<NewsListItem>) {

        logger.d("markAllAsRead")

        // Items are flagged before the request finishes, so they show as read even if the call
        // fails; a failure is only logged.
        items.forEach { it.isRead = true }

        compositeDisposables.add(
            useCase
                .markAllAsRead()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    _dataEvent.postValue(ViewModelSingleEvent(NewsListEvent.AllWasRead))
                }, { logger.e(it) })
        )

    }

    fun onNewsItemSelected(item: NewsListItem) {

        logger.d("onNewsItemSelected ${item.id}, isRead: ${item.isRead}")

        // Already-read items skip the request, but they are still shown below.
        if (!item.isRead) {
            item.isRead = true
            compositeDisposables.add(
                useCase.markAsRead(item)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        _dataEvent.postValue(ViewModelSingleEvent(NewsListEvent.ItemWasRead(item)))
                    }, { logger.e(it) })
            )
        }

        // Uses setValue rather than postValue, so this must be called on the main thread; the read
        // confirmations above post from the io thread.
        _dataEvent.value = ViewModelSingleEvent(NewsListEvent.ShowItem(item))

    }

    private val _viewState = MutableLiveData<NewsListViewState>()
    private val _dataEvent = MutableLiveData<ViewModelSingleEvent<NewsListEvent>>()

    private fun load(reload: Boolean) {
        logger.d("load($reload)")
        // Set synchronously, so the spinner appears before the delayed request; reload=true gives
        // Refreshing, false gives Loading.
        _viewState.value = when (reload) { true -> NewsListViewState.Refreshing; false -> NewsListViewState.Loading }
        // The flag is wrapped in a Single so the 250 ms delay comes before the use case is called.
        composite = Single.just(reload)
            .delay(250, TimeUnit.MILLISECONDS)
            .flatMap { useCase.load(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ list ->
                _viewState.postValue(
                    if (list.isEmpty()) NewsListViewState.ShowEmptyData
                    else NewsListViewState.ShowData(list)
                )
            }, {
                logger.e(it)
                _viewState.postValue(
                    NewsListViewState.Error(
                        ErrorData(
                            message = buildErrorMessage(it),
                            defaultAction = closeAction,
                            secondaryAction = Action.retryAction {
                                // Retry repeats the load with the same reload flag that failed.
                                load(reload)
                            }
                        )
                    )
                )
            })
    }

    private val closeAction = Action.closeAction {
        _viewState.postValue(NewsListViewState.Exit)
    }

}
