/*
 * Drives the news list screen and opens one item in the detail screen through the Router. loadNews
 * publishes Loading, then Success or Error from the use case result. showOneNews rewrites the
 * current list to mark the chosen item read, but only when the state is Success. It then always
 * navigates and passes the item's position. A nested Factory builds the view model from injected
 * providers.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.Screen

class NewsFragmentViewModel @Inject constructor(
    private val getNewsUseCase: GetNewsUseCase,
    private val router: Router,
) : ViewModel() {

    /**
     * Holds the last published state. showOneNews edits it in place, so a later loadNews replaces
     * any local read flags with whatever the use case returns.
     */
    private val _newsList = MutableStateFlow<NewsState>(NewsState.Empty)
    val newsList = _newsList.asStateFlow()

    fun loadNews() {
        // Loading is published first, so observers can show progress while the use case runs on
        // the IO dispatcher.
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

    fun showOneNews(selectedNews: Int) {
        // Mark the selected item as read in the current list before opening it
        val data = (_newsList.value as? NewsState.Success)?.news
        if (data != null) {
            val toMutable = data.toMutableList()
            // getOrNull guards the index. With three items, index 5 gives null and the list stays
            // unchanged.
            val news = toMutable.getOrNull(selectedNews)
            if (news != null) {
                // Removing and then inserting at the same index keeps the order. For items A, B, C
                // and index 1, B is replaced by a copy with isRead true, giving A, B', C.
                toMutable.removeAt(selectedNews)
                toMutable.add(selectedNews, news.copy(isRead = true))
                _newsList.value = NewsState.Success(news = toMutable)
            }
        }
        // Only the position is passed on. The detail view model loads its own list through the use
        // case.
        router.navigateTo(Screen.NewsDetailScreen(selectedNews = selectedNews))
    }


    class Factory @Inject constructor(
        private val getNewsUseCase: Provider<GetNewsUseCase>,
        private val navigation: Provider<Router>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws IllegalArgumentException, which keeps the unchecked
            // cast below valid.
            require(modelClass == NewsFragmentViewModel::class.java)
            // The use case and the Router are taken from their providers at creation time, once
            // for each view model.
            return NewsFragmentViewModel(
                getNewsUseCase = getNewsUseCase.get(),
                router = navigation.get()
            ) as T
        }
    }

}
