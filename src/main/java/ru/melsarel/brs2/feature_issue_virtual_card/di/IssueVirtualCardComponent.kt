/*
 * Dagger component for the virtual card feature. It joins the repository and starter bindings with
 * the view model bindings, takes outside services from IssueVirtualCardDependencies and exposes
 * IssueVirtualCardApi.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import dagger.Component
import ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi

@IssueVirtualCardScope
@Component(
    modules = [
        IssueVirtualCardModule::class,
        IssueVirtualCardViewModelModule::class
    ],
    dependencies = [
        IssueVirtualCardDependencies::class
    ]
)
interface IssueVirtualCardComponent : IssueVirtualCardApi {

    companion object {
        /**
         * Builds a new component on each call, and the generated builder needs the dependencies
         * instance before build.
         */
        fun initAndGet(
            issueVirtualCardDependencies: IssueVirtualCardDependencies
        ): IssueVirtualCardComponent =
            DaggerIssueVirtualCardComponent.builder()
                .issueVirtualCardDependencies(
                    issueVirtualCardDependencies
                ).build()
    }

    /**
     * Fills the fragment's injected members, so it must run before the fragment uses them.
     */
    fun inject(fragment: IssueVirtualCardFragment)
}
