/*
 * Dagger component for the chat feature, built from ChatDependencies plus its two modules; it
 * exposes ChatApi and injects ChatFragment.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment

@ChatScope
@Component(
    dependencies = [ChatDependencies::class],
    modules = [
        ChatModule::class,
        ChatViewModelModule::class
    ]
)
internal interface ChatComponent : ChatApi {
    companion object {
        /**
         * Dagger generates DaggerChatComponent, whose build() fails if chatDependencies was not
         * supplied.
         */
        fun initAndGet(dependencies: ChatDependencies): ChatComponent {
            return DaggerChatComponent.builder()
                .chatDependencies(dependencies)
                .build()
        }
    }

    fun inject(fragment: ChatFragment)
}
