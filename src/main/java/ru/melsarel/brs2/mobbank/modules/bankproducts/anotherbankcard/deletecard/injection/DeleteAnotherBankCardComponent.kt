/*
 * Declares the injection entry point that fills the dependencies of DeleteAnotherBankCardActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.injection

import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.DeleteAnotherBankCardActivity

interface DeleteAnotherBankCardComponent {
    fun inject(activity: DeleteAnotherBankCardActivity)
}
