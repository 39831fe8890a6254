/*
 * Checks the selection state of BonusProgramSelectViewModel for a package promotion with two
 * sub-promotions, A and B. The repository and navigation stubs throw on any call except the router
 * getter, so the test also shows that setting the promo and ticking a sub-promotion reach neither
 * the network nor navigation screens. It reads uiDataState after each step. The button starts
 * disabled. After the first sub-promotion is checked through the block's own callback, the button
 * is enabled and the enabled flags read true, false.
 */
package ru.elletix.mobbank.feature_bonus_program_promo

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoBlock
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramSelectViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BonusProgramProductType
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoType
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BonusProgramSelectViewModelTest {

    /**
     * Every method throws "unused", so a call from the view model would fail the test.
     */
    private val repository = object : BonusProgramPromoRepository {
        override suspend fun getBonusProgramPromo(contractId: Int): RequestResult<BonusProgramPromoModel> = error("unused")
        override suspend fun getBonusProgramCards(contractId: Int): RequestResult<List<CardsFromBonus>> = error("unused")
        override suspend fun registerBonusProgramPromo(
            bonusProgramCode: String, mainPromoCode: String, subPromoCodes: List<String>?, contractId: Int?
        ): RequestResult<Unit> = error("unused")
    }

    private val navigation = object : BonusProgramPromoNavDependencies {
        // A real Cicerone router, since the property must return one; nothing in the test
        // navigates.
        override val globalRouter: Router = Cicerone.create().router
        override fun ProductAccountShowcaseScreen(): Screen = error("unused")
        override fun DepositShowcaseScreen(): Screen = error("unused")
        override fun PromotionsScreen(): Screen = error("unused")
    }

    /**
     * The code fills both the first and the third positions; every other value, "PKG" included, is
     * the same for each sub-promotion.
     */
    private fun sub(code: String) = SubPromotionItemModel(
        code, "", code, null, null, null, null, null, false, null, null, true, null, "PKG", true, ""
    )

    @Test
    fun checkingSubPromotionEnablesButton() {
        // A PACKAGE promotion of the CARD product type whose sub list holds A and B.
        val promo = PromotionItemModel(
            "Package", "", "PKG", null, null, null, null, null, BonusProgramPromoType.PACKAGE, null,
            null, false, listOf(sub("A"), sub("B")), null, null, null, null,
            BonusProgramProductType.CARD, emptyList(), true
        )
        val viewModel = BonusProgramSelectViewModel(repository, navigation)
        viewModel.setPromo(promo, "BP")
        // With nothing checked yet, the button must be off.
        assertFalse(viewModel.uiDataState.value.isButtonEnabled)

        val block = viewModel.uiDataState.value.list.single() as PromoBlock.SubPromoBlock
        // The callback comes from the state's single SubPromoBlock, so the change runs through the
        // block rather than a direct view-model call.
        block.onCheckedChange(block.sub.first(), true)

        val state = viewModel.uiDataState.value
        assertTrue(state.isButtonEnabled)
        // Only the checked first sub-promotion reports enabled; B stays false.
        assertEquals(listOf(true, false), (state.list.single() as PromoBlock.SubPromoBlock).sub.map { it.enabled })
    }
}
