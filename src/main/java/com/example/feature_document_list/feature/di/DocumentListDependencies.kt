/*
 * Lists what the feature needs from outside: navigation dependencies, the bank REST network client
 * and the preferences manager, all supplied to the Dagger component.
 */
package com.example.feature_document_list.feature.di

import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.module_injector.BaseDependencies

interface DocumentListDependencies: BaseDependencies {
    val navigation: DocumentListNavDependencies
    fun bankRestApi(): BankNetwork
    fun prefsManager(): PrefsManager
}
