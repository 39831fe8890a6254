/*
 * Builds Cicerone FragmentScreen objects for this feature's own screens. Each factory captures its
 * arguments in a lambda, so the fragment is created only when the navigator asks for it, not when
 * the screen object is made. Each screen carries a fixed string key. The two
 * IssuedInstallmentInfoScreen overloads share one key, so the router treats them as the same
 * screen even though they pass different arguments. One overload sends the full product list. The
 * other sends an optional single installment with an optional product list.
 */
package ru.melsarel.brs2.feature_installments.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_installments.feature.ui.IssuedInstallmentInfoFragment
import ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment
import ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info.InstallmentDetailInfoFragment
import ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

object Screen {
    fun OpenInstallmentScreen(transactionId: Long, productId: ProductId): FragmentScreen {
        // The key is constant, so repeated calls for different transactions produce screens with
        // the same key.
        return FragmentScreen("OpenInstallmentScreen") {
            OpenInstallmentFragment.newInstance(
                transactionId = transactionId,
                productId = productId
            )
        }
    }

    fun InstallmentDetailInfoScreen(transactionId: Long, productId: ProductId): FragmentScreen {
        return FragmentScreen("InstallmentDetailInfoScreen") {
            InstallmentDetailInfoFragment.getInstance(
                transactionId = transactionId,
                productId = productId
            )
        }
    }

    fun CancellationOfInstallmentsScreen(transactionId: Long, productId: ProductId): FragmentScreen {
        return FragmentScreen("CancellationOfInstallmentsScreen") {
            InstallmentCancellationFragment.getInstance(transactionId, productId)
        }
    }

    fun IssuedInstallmentInfoScreen(allProducts: List<ProductId>): FragmentScreen {
        return FragmentScreen("IssuedInstallmentInfoScreen") {
            IssuedInstallmentInfoFragment.newInstance(allProducts = allProducts)
        }
    }

    /**
     * Both arguments may be null and are forwarded unchanged, so the fragment's newInstance must
     * cope with a missing installment or product list.
     */
    fun IssuedInstallmentInfoScreen(
        installment: InstallmentModel?,
        products: List<ProductId>?
    ): FragmentScreen {
        return FragmentScreen("IssuedInstallmentInfoScreen") {
            IssuedInstallmentInfoFragment.newInstance(installment = installment, products = products)
        }
    }
}
