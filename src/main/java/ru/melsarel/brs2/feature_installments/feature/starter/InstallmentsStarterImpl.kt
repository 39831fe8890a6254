/*
 * Maps both InstallmentsStarter entry points to Screen.IssuedInstallmentInfoScreen destinations
 * for Cicerone navigation and passes the arguments through unchanged; the class holds no state and
 * is built by injection.
 */
package ru.melsarel.brs2.feature_installments.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_installments.api.InstallmentsStarter
import ru.melsarel.brs2.feature_installments.feature.navigation.Screen
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

internal class InstallmentsStarterImpl @Inject constructor() : InstallmentsStarter {
    override fun IssuedInstallmentInfoScreen(allProducts: List<ProductId>): FragmentScreen =
        Screen.IssuedInstallmentInfoScreen(allProducts)

    /**
     * Both installment and products may be null here and are forwarded as they are.
     */
    override fun IssuedInstallmentInfoScreen(installment: InstallmentModel?, products: List<ProductId>?): FragmentScreen =
        Screen.IssuedInstallmentInfoScreen(installment, products)

}
