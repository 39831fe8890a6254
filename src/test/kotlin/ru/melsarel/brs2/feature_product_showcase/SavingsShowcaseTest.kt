/*
 * Tests the savings showcase: newInstance must keep a one-product list in the fragment's
 * arguments. The adapter's diff callback must also treat a deposit banner whose rate changed as
 * changed content.
 */
package ru.melsarel.brs2.feature_product_showcase

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.SavingsShowcaseAdapter
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavingsShowcaseTest {

    @Test
    fun aSingleProductPassedToTheShowcaseReachesIt() {
        val product = Product(
            ShowCaseProductTypeEnum.SAVINGS, "savings", null, "Вклады", 1, null, null, null, null, null, null, null, null
        )
        // The products are read back from the arguments under the "products" key through the typed
        // getParcelableArrayList and must equal the list passed in.
        val arguments = SavingsShowcaseFragment.newInstance(listOf(product), null).requireArguments()
        assertEquals(listOf(product), arguments.getParcelableArrayList("products", Product::class.java))
    }

    @Test
    fun aDepositWithANewRateIsShownAgain() {
        val deposit = DepositShowcaseModel.DepositSelectionBanner("Вклад", null, 12.0, 3, 36, ImageModel())
        // The copy differs only in rate, 12.0 against 14.0, so areContentsTheSame must return
        // false and the banner is shown again.
        assertFalse(SavingsShowcaseAdapter.Callback().areContentsTheSame(deposit, deposit.copy(rate = 14.0)))
    }
}
