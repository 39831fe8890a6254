/*
 * Injection entry point that fills the dependencies of ReissueCardActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity

interface ReissueCardComponent {

    fun inject(activity: ReissueCardActivity)
}
