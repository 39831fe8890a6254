/*
 * Binds each of the three push settings presenter interfaces to its Impl class for
 * PushSettingsComponent, so an activity that injects an interface gets the implementation from the
 * graph. None of these methods has a scope annotation, so whether instances are shared depends on
 * how the Impl types themselves are provided.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection

import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenter
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsPresenterImpl
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenter
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsPresenterImpl
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenter
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginPresenterImpl

@Module
class PushSettingsModule {
    /**
     * Dagger resolves each parameter from the graph, so every Impl type must be constructible by
     * injection or provided elsewhere.
     */
    @Provides
    fun provideLoginPresenter(presenter: PushOnLoginPresenterImpl): PushOnLoginPresenter = presenter

    @Provides
    fun providePushSettingsPresenter(presenter: OpenPushSettingsPresenterImpl): OpenPushSettingsPresenter = presenter

    @Provides
    fun provideOperationConfirmSettingsPresenter(presenter: OperationConfirmSettingsPresenterImpl): OperationConfirmSettingsPresenter = presenter
}
