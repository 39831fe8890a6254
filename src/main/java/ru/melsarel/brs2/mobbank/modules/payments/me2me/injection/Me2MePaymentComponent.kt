/*
 * Dagger subcomponent that installs Me2MePaymentModule and injects its bindings into
 * TransferMe2MeFragment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me.injection

import dagger.Subcomponent

import ru.melsarel.brs2.mobbank.modules.payments.me2me.TransferMe2MeFragment

@Subcomponent(modules = [Me2MePaymentModule::class])
interface Me2MePaymentComponent {
    fun inject(fragment: TransferMe2MeFragment)
}
