/*
 * Contract a host activity fulfils so its installment fragments can read the blank id, error state
 * and shared services, and can close the screen.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info

import com.squareup.picasso.Picasso
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent

interface InstallmentFragmentHostActivity {
    fun getIdBlank(): String?
    fun exit()
    fun hasResumeError(): Boolean
    fun picasso(): Picasso
    fun installmentComponent(): InstallmentComponent
    fun appProperties(): AppProperties
}
