/*
 * Dagger component that builds the database graph from DatabaseDependencies and DatabaseModule and
 * hands it out as one process-wide instance through DatabaseApi.
 */
package ru.melsarel.brs2.core_db.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.api.DatabaseApi

@Component(
    dependencies = [DatabaseDependencies::class],
    modules = [DatabaseModule::class]
)
@Singleton
internal abstract class DatabaseComponent: DatabaseApi {

    companion object {
        @Volatile
        private var databaseComponent: DatabaseComponent? = null

        fun get(dependencies: DatabaseDependencies): DatabaseApi {
            return getComponent(dependencies)
        }

        /**
         * Double-checked locking on the volatile field means the first caller builds the
         * component, and later callers get that same instance with their dependencies argument
         * ignored.
         */
        internal fun getComponent(databaseDependencies: DatabaseDependencies): DatabaseComponent {
            if (databaseComponent == null) {
                synchronized(DatabaseComponent::class.java) {
                    if (databaseComponent == null) {
                        databaseComponent =
                            DaggerDatabaseComponent.builder()
                                .databaseDependencies(databaseDependencies)
                                .build()
                    }
                }
            }
            return databaseComponent!!
        }
    }
}
