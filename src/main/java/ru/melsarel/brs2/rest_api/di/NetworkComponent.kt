/*
 * Keeps one process-wide Dagger network component, exposed as NetworkApi and built on the first
 * request. Dependencies passed after it is built are ignored.
 */
package ru.melsarel.brs2.rest_api.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.api.NetworkApi

@Singleton
@Component(
    modules = [NetworkModule::class],
    dependencies = [NetworkDependencies::class]
)
abstract class NetworkComponent : NetworkApi {

    companion object {

        /**
         * Volatile so other threads see the fully built instance.
         */
        @Volatile
        private var networkComponent: NetworkComponent? = null

        fun get(networkDependencies: NetworkDependencies): NetworkApi {
            return getComponent(networkDependencies)
        }

        internal fun getComponent(networkDependencies: NetworkDependencies): NetworkComponent {
            // Double-checked locking: the outer check skips the lock once the component is built,
            // and the inner check stops two racing threads from both building it.
            if (networkComponent == null) {
                synchronized(NetworkComponent::class.java) {
                    if (networkComponent == null) {
                        networkComponent = DaggerNetworkComponent.builder()
                            .networkDependencies(networkDependencies)
                            .build()
                    }
                }
            }
            return networkComponent!!
        }
    }
}
