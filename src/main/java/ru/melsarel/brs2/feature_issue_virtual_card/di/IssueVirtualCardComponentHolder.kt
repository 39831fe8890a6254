/*
 * Single holder for the virtual card component, which leaves storage and lazy creation to
 * ComponentHolderDelegate.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

@Suppress("unused")
object IssueVirtualCardComponentHolder : ComponentHolder<IssueVirtualCardApi, IssueVirtualCardDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<
            IssueVirtualCardApi, IssueVirtualCardDependencies, IssueVirtualCardComponent>(
        IssueVirtualCardComponent::initAndGet)

    /**
     * Set this before component is first read, because creating the component passes a non-null
     * dependencies value to initAndGet.
     */
    override var dependencies: IssueVirtualCardDependencies? by componentHolderDelegate::dependencies

    internal val component: IssueVirtualCardComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Callers get only the API type, while inject stays on the internal component.
     */
    override fun get(): IssueVirtualCardApi = component
}
