/*
 * Implements the bonus-program repository contract by forwarding each call to the injected
 * BankNetwork and passing the response through RequestResult.map with a toData mapper. Request
 * arguments are converted with toDTO where the network needs a transfer object. The class holds no
 * state besides the network client, so the calls do not depend on one another and can be made in
 * any order.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusProgramForm
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferData
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferFormModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.toDTO
import ru.melsarel.brs2.feature_bonus_program_detail.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product_benefits.BenefitsProductType
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.RequestProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDTO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData

class BonusProgramDetailRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : BonusProgramDetailRepository {
    /**
     * The form already arrives as a DTO, so only the response is converted, here into an Otp
     * model.
     */
    override suspend fun createBonusProgram(form: BonusProgramFormDTO): RequestResult<Otp> {
        return bankNetwork.createBonusProgram(form).map { it.toData() }
    }

    /**
     * Unlike createBonusProgram, this takes a domain model, which is turned into a DTO before it
     * is sent.
     */
    override suspend fun createBonusTransferFusion(data: FusionTransferData): RequestResult<Otp> {
        return bankNetwork.createBonusTransferFusion(data.toDTO()).map { it.toData() }
    }

    override suspend fun getBonusProgramDetail(program: String): RequestResult<BonusDetail> {
        // Only the response's nested detail field is mapped, and the rest of the response is
        // dropped.
        return bankNetwork.getBonusProgramDetail(program).map { it.detail.toData() }
    }

    override suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramForm> {
        return bankNetwork.getBonusProgramForm(program).map { it.toData() }
    }

    override suspend fun getBonusTransferFusionForm(program: String): RequestResult<FusionTransferFormModel> {
        return bankNetwork.getBonusTransferFusionForm(program).map { it.toData() }
    }

    /**
     * The single id is wrapped in a one-element request list of type LOYALTY_PROGRAM, so id 7
     * sends one request (LOYALTY_PROGRAM, 7). The outer map acts on the RequestResult and the
     * inner map converts each list item.
     */
    override suspend fun getLoyaltyProgramBenefits(loyaltyProgramId: Int): RequestResult<List<ProductBenefitModel>> {
        return bankNetwork.getProductBenefits(
            listOf(
                RequestProductBenefitModel(
                    BenefitsProductType.LOYALTY_PROGRAM,
                    loyaltyProgramId
                ).toDTO()
            )
        ).map { listOfResponse -> listOfResponse.map { response -> response.toData() } }
    }
}
