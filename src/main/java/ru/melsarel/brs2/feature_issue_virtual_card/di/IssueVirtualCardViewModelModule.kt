/*
 * Puts the feature's view model into Dagger's ViewModel map keyed by class and exposes the shared
 * factory.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_issue_virtual_card.presenter.IssueVirtualCardViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class IssueVirtualCardViewModelModule {

    /**
     * Adds an entry keyed by IssueVirtualCardViewModel::class to the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IssueVirtualCardViewModel::class)
    abstract fun bindIssueVirtualCardViewModel(issueVirtualCardViewModel: IssueVirtualCardViewModel): ViewModel

    /**
     * One factory instance per component, provided under the standard ViewModelProvider.Factory
     * type.
     */
    @Binds
    @IssueVirtualCardScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
