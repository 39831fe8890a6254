/*
 * Checks two parts of the bonus-program detail feature without an Android runtime. The first test
 * gives BonusProgramDetailUseCase a hand-written repository that records which program codes it is
 * asked for and answers with a fixed detail, then inspects what the use case returns. The second
 * test builds transfer UI models directly and reads their computed point amount.
 */
package ru.melsarel.brs2.feature_bonus_program_detail

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailUseCase
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionPartnerModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramUiModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BonusProgramBalanceModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

class BonusProgramDetailTest {

    /**
     * Shared fixture with code SERVER_CODE and a balance amount of 1200, so the first test can
     * tell a code set by the use case from one passed through from the repository.
     */
    private val program = BonusProgramModel(
        ImageModel(), "Кешбэк", "SERVER_CODE", ProductId(5, null, productType = ProductType.BONUS_ACCOUNT),
        BonusProgramBalanceModel(ProductBalance.ZERO.copy(amount = 1200.0), true, minimalCompensationTransactionTip = null), "p1", false, null
    )

    @Test
    fun detailIsFetchedByProgramCodeAndCarriesThatCode() = runBlocking {
        val asked = mutableListOf<String>()
        // Only getBonusProgramDetail is implemented; every other method throws through error, so
        // any extra request the use case makes fails the test.
        val repository = object : BonusProgramDetailRepository {
            override suspend fun getBonusProgramDetail(program: String): RequestResult<BonusDetail> {
                asked += program
                return RequestResult.Success(BonusDetail(this@BonusProgramDetailTest.program, emptyList(), emptyList(), true, 5, emptyList(), null, false))
            }
            override suspend fun getBonusProgramForm(program: String) = error("not used")
            override suspend fun createBonusProgram(form: ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO) = error("not used")
            override suspend fun getLoyaltyProgramBenefits(loyaltyProgramId: Int) = error("not used")
            override suspend fun createBonusTransferFusion(data: ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferData) = error("not used")
            override suspend fun getBonusTransferFusionForm(program: String) = error("not used")
        }
        // The cast throws ClassCastException if the use case returns a Failure, which fails the
        // test before the assertions run.
        val result = BonusProgramDetailUseCase(repository).run("CASHBACK") as RequestResult.Success
        assertEquals(listOf("CASHBACK"), asked)
        // The repository answered with SERVER_CODE, so this expects the use case to put the
        // requested code onto the returned program.
        assertEquals("CASHBACK", result.data.program.code)
        assertEquals(1200.0, result.data.program.balance.value.amount, 0.0)
    }

    @Test
    fun transferredPointsFollowThePartnerRatesAndAreRoundedDown() {
        val partner = FusionPartnerModel(
            ImageModel(), 100.0, 5000.0, "AIR", TextData.empty, sourceRate = 10.0, partnerRate = 3.0,
            partnerPointsUnit = "миль", agreementUrl = "https://example.org/a.pdf"
        )
        val model = TransferToOtherProgramUiModel(amount = ProductBalance(999.0, CurrencyIsoCode.RUB))
        // With no partner selected, the result is expected to be zero.
        assertEquals(0, model.resultAmount)
        // Worked example: 999 at source rate 10 and partner rate 3 gives 999 / 10 × 3 = 299.7, and
        // the expected 299 is that value rounded down.
        assertEquals(299, model.copy(selectedFusionPartner = partner).resultAmount)
    }
}
