package ru.melsarel.brs2.commons.modules.core.injection.modules

import io.realm.Realm
import io.realm.RealmConfiguration

import timber.log.Timber

class RealmModule {

    companion object

    /**
     * Settings for the "rsb.default.realm" file. It has no migration: when the schema version
     * changes, the file is deleted and all its data is lost.
     */
    fun provideRealmConfig(): RealmConfiguration {
        Timber.d("Provide RealmConfiguration")
        return RealmConfiguration.Builder()
            .name("rsb.default.realm")
            // Задать текущую версию схемы
            .schemaVersion(7)
            // Разрешить транзакции на UI thread (НИКОГДА так не делать в реальном проекте с большим объемом данных)
            .allowWritesOnUiThread(true)
            // Разрешить запросы на UI thread
            .allowQueriesOnUiThread(true)
            // Сбросить Realm если нужна миграция
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Each call returns a Realm instance for this configuration, bound to the thread that calls
     * it.
     */
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm = Realm.getInstance(realmConfiguration)


    /**
     * Settings for the separate "rsb.migrated.realm" file. Its data is kept across schema changes
     * by MigratedRealmMigration. Its version 7 is the version reached after the migration's
     * version 6 step.
     */
    fun provideMigratedRealmConfig(): RealmConfiguration {
        Timber.d("... provideMigratedRealmConfig")
        return RealmConfiguration.Builder()
            // Указать имя файла базы данных
            .name("rsb.migrated.realm")
            // Задать текущую версию схемы (каждый раз необходимо ее увеличивать, если изменения затрагивают схемы)
            .schemaVersion(7)
            // Указать класс для миграции
            .migration(MigratedRealmMigration())
            // Указать модуль
            .modules(MigratedModule())
            // Разрешить транзакции на UI thread (НИКОГДА так не делать в реальном проекте с большим объемом данных)
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
    }

    fun provideMigratedRealm(realmConfiguration: RealmConfiguration): Realm =
        Realm.getInstance(realmConfiguration)
}
