/*
 * Single holder of the chat component: callers set dependencies, then get() asks the delegate for
 * a ChatComponent, which the delegate creates through ChatComponent.initAndGet; reset() is also
 * handed to the delegate.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object ChatComponentHolder: ComponentHolder<ChatApi, ChatDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<ChatApi, ChatDependencies, ChatComponent> {
            ChatComponent.initAndGet(it)
        }

    /**
     * Delegated to the delegate's own property, so every read and write goes straight to it.
     */
    override var dependencies: ChatDependencies? by componentHolderDelegate::dependencies

    internal val component: ChatComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): ChatApi = component

    internal fun reset() = componentHolderDelegate.reset()
}
