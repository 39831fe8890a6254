/*
 * Builds a NewsListViewModel from the given use case and error builder for whatever class the
 * provider asks for, then casts it to T without checking.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.usecase.NewsListUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage

class NewsListViewModelFactory(
    private val useCase: NewsListUseCase,
    private val buildErrorMessage: BuildErrorMessage
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewsListViewModel(useCase, buildErrorMessage) as T
    }
}
