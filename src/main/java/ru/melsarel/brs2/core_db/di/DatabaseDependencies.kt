/*
 * Supplies the Android Context that DatabaseModule passes to AppDatabase.getInstance.
 */
package ru.melsarel.brs2.core_db.di

import android.content.Context
import ru.melsarel.brs2.module_injector.BaseDependencies

interface DatabaseDependencies: BaseDependencies {
    fun context(): Context
}
