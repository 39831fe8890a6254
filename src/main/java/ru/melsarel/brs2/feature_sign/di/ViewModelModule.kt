/*
 * Registers each sign feature view model in a Dagger multibinding map keyed by its class, and
 * binds ViewModelFactory as the component's ViewModelProvider.Factory. Each @IntoMap entry adds
 * one view model under the class given in its @ViewModelKey. Fragments injected by SignComponent
 * receive the factory and pass it to ViewModelProvider.
 */
package ru.melsarel.brs2.feature_sign.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_sign.presenter.AuthByPhoneWithPasswordViewModel
import ru.melsarel.brs2.feature_sign.presenter.AuthViewModel
import ru.melsarel.brs2.feature_sign.presenter.BiometricsConnectViewModel
import ru.melsarel.brs2.feature_sign.presenter.GraphKeyViewModel
import ru.melsarel.brs2.feature_sign.presenter.PinCodeViewModel
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordChangePwdViewModel
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordInitViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * Scoped, so all fragments injected by one component share one factory instance.
     */
    @SignScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The map entries are unscoped, so each request yields a new view model. ViewModelProvider
     * only asks its factory when no instance is already stored for that owner.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    internal abstract fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthByPhoneWithPasswordViewModel::class)
    internal abstract fun bindAuthByPhoneWPViewModel(viewModel: AuthByPhoneWithPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinCodeViewModel::class)
    internal abstract fun bindPinCodeViewModel(viewModel: PinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GraphKeyViewModel::class)
    internal abstract fun bindGraphKeyViewModel(viewModel: GraphKeyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BiometricsConnectViewModel::class)
    internal abstract fun bindBiometricsViewModel(viewModel: BiometricsConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordChangePwdViewModel::class)
    internal abstract fun bindResetPassChangePwdVM(viewModel: ResetPasswordChangePwdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordInitViewModel::class)
    internal abstract fun bindResetPassInitVM(viewModel: ResetPasswordInitViewModel): ViewModel
}
