/*
 * Loads news into a state flow for the detail screen and marks one item as read. loadNews
 * publishes Loading, then Success or Error built from the use case result. The Error state keeps
 * any news the result carries. markAsRead calls its use case only for unread items. The nested
 * Factory builds the view model from injected providers.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase
import ru.melsarel.brs2.feature_news.feature_news.domain.MarkNewsAsReadUseCase
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState

class NewsDetailFragmentViewModel @Inject constructor(
    private val getNewsUseCase: GetNewsUseCase,
    private val markNewsAsReadUseCase: MarkNewsAsReadUseCase,
) : ViewModel() {

    /**
     * Starts as Empty until loadNews runs. Only this class writes it, and collectors get the
     * read-only view.
     */
    private val _newsList = MutableStateFlow<NewsState>(NewsState.Empty)
    val newsList = _newsList.asStateFlow()

    fun loadNews() {
        // Runs on the IO dispatcher and is cancelled with viewModelScope when the view model is
        // cleared. If it is cancelled before the use case returns, the state stays Loading.
        viewModelScope.launch(Dispatchers.IO) {
            _newsList.value = NewsState.Loading
            val result = getNewsUseCase()
            val newsState = when (result) {
                is NewsResult.Success -> {
                    NewsState.Success(result.news)
                }

                is NewsResult.Error -> {
                    NewsState.Error(
                        message = result.message,
                        news = result.news
                    )
                }
            }
            _newsList.value = newsState
        }
    }

    fun markAsRead(news: News) {
        // Items that are already read are skipped, so no coroutine is started and no use case call
        // is made for them.
        if (!news.isRead) {
            viewModelScope.launch(Dispatchers.IO) {
                markNewsAsReadUseCase(news)
            }
        }
    }


    class Factory @Inject constructor(
        private val getNewsUseCase: Provider<GetNewsUseCase>,
        private val markNewsAsReadUseCase: Provider<MarkNewsAsReadUseCase>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws IllegalArgumentException, which keeps the unchecked
            // cast below valid.
            require(modelClass == NewsDetailFragmentViewModel::class.java)
            // The providers are read only when a view model is created, so each instance gets what
            // the providers return at that moment.
            return NewsDetailFragmentViewModel(
                getNewsUseCase = getNewsUseCase.get(),
                markNewsAsReadUseCase = markNewsAsReadUseCase.get(),
            ) as T
        }
    }

}
