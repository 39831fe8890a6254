/*
 * A singleton that hands out the document-list component, passing creation, storage and reset to a
 * delegate built with DocumentListComponent::initAndGet as its factory.
 */
package com.example.feature_document_list.feature.di

import com.example.feature_document_list.api.DocumentListApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object DocumentListComponentHolder :  ComponentHolder<DocumentListApi, DocumentListDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<DocumentListApi, DocumentListDependencies, DocumentListComponent>(
        componentFactory = DocumentListComponent::initAndGet
    )

    /**
     * Reads and writes go straight to the delegate's property, so the holder keeps no copy of its
     * own.
     */
    override var dependencies: DocumentListDependencies? by componentHolderDelegate::dependencies
    override fun get(): DocumentListApi  = getComponent()

    /**
     * Returns the concrete component type, which the API interface hides, so code inside the
     * module can call inject(fragment).
     */
    internal fun getComponent(): DocumentListComponent = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()
}
