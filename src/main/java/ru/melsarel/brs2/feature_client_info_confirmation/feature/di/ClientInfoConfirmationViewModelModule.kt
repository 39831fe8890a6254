/*
 * Registers the feature's four view models in a Dagger multibound map, one entry per class, and
 * binds the shared ViewModelFactory as the ViewModelProvider.Factory. Each IntoMap method adds one
 * class-to-provider pair to a Map of ViewModel class to ViewModel provider that Dagger can inject
 * wherever that map is requested. Adding a screen's view model means adding one more such method
 * here.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.AddressFormViewModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.ClientInfoConfirmationViewModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.RecordAudioPermissionViewModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.SearchViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ClientInfoConfirmationViewModelModule {

    /**
     * Scoped, so all fragments injected by one component receive the same factory instance.
     */
    @Binds
    @ClientInfoConfirmationScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Map keys must be unique; binding a second view model under the same ViewModelKey makes
     * Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClientInfoConfirmationViewModel::class)
    internal abstract fun bindClientInfoConfirmationViewModel(clientInfoConfirmationViewModel: ClientInfoConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressFormViewModel::class)
    internal abstract fun bindAddressFormViewModel(addressFormViewModel: AddressFormViewModel): ViewModel

    /**
     * These bindings are unscoped, so each provider call yields a new instance, and keeping it
     * across configuration changes is left to ViewModelProvider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecordAudioPermissionViewModel::class)
    internal abstract fun bindRecordAudioPermissionViewModel(recordAudioPermissionViewModel: RecordAudioPermissionViewModel): ViewModel
}
