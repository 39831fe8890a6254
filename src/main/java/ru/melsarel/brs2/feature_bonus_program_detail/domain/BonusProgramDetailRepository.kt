/*
 * Declares the data operations the bonus-program detail feature relies on: fetching a program's
 * detail, form and loyalty benefits, loading the fusion transfer form, and submitting creation or
 * fusion transfer requests that answer with an Otp. Every method suspends and wraps its outcome in
 * RequestResult.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain

import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusProgramForm
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferData
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

interface BonusProgramDetailRepository {

    suspend fun getBonusProgramDetail(program: String): RequestResult<BonusDetail>

    suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramForm>

    /**
     * Takes the DTO rather than BonusProgramForm, so callers such as BonusProgramCreateUseCase
     * convert the form first.
     */
    suspend fun createBonusProgram(form: BonusProgramFormDTO): RequestResult<Otp>

    suspend fun getLoyaltyProgramBenefits(loyaltyProgramId: Int): RequestResult<List<ProductBenefitModel>>

    suspend fun createBonusTransferFusion(data: FusionTransferData): RequestResult<Otp>

    suspend fun getBonusTransferFusionForm(program: String): RequestResult<FusionTransferFormModel>
}
