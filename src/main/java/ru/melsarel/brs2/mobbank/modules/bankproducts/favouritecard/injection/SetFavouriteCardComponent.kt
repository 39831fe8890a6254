/*
 * Declares the hook through which a component taken from the bank user component injects
 * SetFavouriteCardActivity's fields.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection

import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardActivity

interface SetFavouriteCardComponent {
    fun inject(activity: SetFavouriteCardActivity)
}
