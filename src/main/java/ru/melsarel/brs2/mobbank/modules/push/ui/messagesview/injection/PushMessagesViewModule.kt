/*
 * Binds the push messages presenter interface to its implementation, so anything injecting
 * PushMessagesPresenter receives the PushMessagesPresenterImpl that the graph supplies.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection

import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenter
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesPresenterImpl

@Module
class PushMessagesViewModule {
    @Provides
    fun providePresenter(impl: PushMessagesPresenterImpl): PushMessagesPresenter = impl
}
