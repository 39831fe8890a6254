/*
 * Builds the session Dagger graph once from the supplied dependencies and hands it out as
 * SessionApi, caching it in a shared static field for every later caller.
 */
package ru.melsarel.brs2.core_session.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.core_session_api.SessionApi

@Component(
    modules = [
        SessionModule::class
    ],
    dependencies = [
        SessionDependencies::class
    ]
)
@Singleton
interface SessionComponent : SessionApi {

    companion object {
        @Volatile
        internal var sessionComponent: SessionComponent? = null

        fun get(dependencies: SessionDependencies): SessionApi {
            return getComponent(dependencies)
        }

        internal fun getComponent(sessionDependencies: SessionDependencies): SessionComponent {
            if (sessionComponent == null) {
                synchronized(SessionComponent::class.java) {
                    // Rechecked under the lock so threads that waited here reuse the component the
                    // first thread built.
                    if (sessionComponent == null) {
                        sessionComponent = DaggerSessionComponent.builder()
                            .sessionDependencies(sessionDependencies)
                            .build()
                    }
                }
            }

            // Later calls return this cached graph, and dependencies passed after the first build
            // are ignored.
            return sessionComponent!!
        }
    }
}
