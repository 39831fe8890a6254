/*
 * Declares the Dagger subcomponent that injects dependencies into AddAnotherCardActivity, using
 * bindings from AddAnotherCardModule.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardActivity

@Subcomponent(modules = [AddAnotherCardModule::class])
interface AddAnotherCardComponent {

    fun inject(activity: AddAnotherCardActivity)

}
