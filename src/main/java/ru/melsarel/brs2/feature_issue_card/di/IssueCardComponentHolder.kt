/*
 * Keeps the card-issue graph behind the ComponentHolder contract and forwards both the stored
 * dependencies and component creation to ComponentHolderDelegate.
 */
package ru.melsarel.brs2.feature_issue_card.di

import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Холдер компонента
 */
internal object IssueCardComponentHolder : ComponentHolder<IssueCardApi, IssueCardDependencies> {

    /**
     * The factory receives a dependencies object and builds the component through initAndGet.
     */
    private val componentHolderDelegate =
        ComponentHolderDelegate<IssueCardApi, IssueCardDependencies, IssueCardComponent>(
            componentFactory = {
                IssueCardComponent.initAndGet(it)
            }
        )

    override var dependencies: IssueCardDependencies? by componentHolderDelegate::dependencies

    /**
     * Each read calls initAndGetComponent on the delegate; get returns that same result typed as
     * IssueCardApi.
     */
    internal val component: IssueCardComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): IssueCardApi = component
}
