/*
 * Registers ChatViewModel in the view-model map and binds ViewModelFactory as the component's
 * ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ChatViewModelModule {
    /**
     * Adds ChatViewModel to a Dagger multibound map under the ChatViewModel::class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    internal abstract fun bindChatViewModel(chatViewModel: ChatViewModel): ViewModel

    /**
     * Scoped, so one factory instance is kept per ChatComponent.
     */
    @Binds
    @ChatScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
