package ru.melsarel.brs2.feature_installments.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Builds screens for the installments flow so callers need no knowledge of its fragments.
 */
interface InstallmentsStarter {

    /** Screen to navigation stack change */
    fun IssuedInstallmentInfoScreen(allProducts: List<ProductId>): Screen

    /** Screen to navigation stack change */
    fun IssuedInstallmentInfoScreen(
        installment: InstallmentModel?,
        products: List<ProductId>?
    ): Screen

}
