/*
 * Dagger component that builds the feature's object graph from the host-supplied dependencies plus
 * the two feature modules, and also serves as the public ClientInfoConfirmationApi. Because it
 * carries the feature scope, scoped bindings such as the repository, starter and view model
 * factory live exactly as long as one component instance. Fragments call the matching inject
 * method to receive their fields from that graph.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address.AddressFormFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.RecordAudioPermissionFragment
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.SearchFragment

@Component(
    modules = [ClientInfoConfirmationModule::class, ClientInfoConfirmationViewModelModule::class],
    dependencies = [ClientInfoConfirmationDependencies::class]
)
@ClientInfoConfirmationScope
internal interface ClientInfoConfirmationComponent : ClientInfoConfirmationApi {

    companion object {
        /**
         * Builds a brand-new component on each call, so callers must keep the returned instance to
         * share its scoped objects.
         */
        fun initAndGet(dependencies: ClientInfoConfirmationDependencies): ClientInfoConfirmationComponent =
            DaggerClientInfoConfirmationComponent.builder()
                .clientInfoConfirmationDependencies(dependencies)
                .build()
    }

    fun inject(fragment: ClientInfoConfirmationFragment)

    fun inject(fragment: SearchFragment)

    fun inject(fragment: AddressFormFragment)

    fun inject(fragment: RecordAudioPermissionFragment)
}
