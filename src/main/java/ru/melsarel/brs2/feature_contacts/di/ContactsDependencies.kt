/*
 * Lists what the contacts module needs from the rest of the app. ContactsComponent takes an
 * implementation as a component dependency, so each method here supplies an object that the
 * module's own classes can have injected.
 */
package ru.melsarel.brs2.feature_contacts.di

import android.content.Context
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

/** Зависимости модуля */
interface ContactsDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun contactTransferFrequencyDb(): ContactTransferFrequencyDb
    fun navigation(): ContactsNavDependencies
    fun context(): Context
    fun prefsManager(): PrefsManager
}
