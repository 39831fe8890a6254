/*
 * Serves deposit data to the feature's domain layer by adapting BankNetwork calls and a local
 * DepositDetailInfoDb store to the DepositInfoRepository contract. Each network method forwards
 * its arguments to the matching BankNetwork call and uses the RequestResult map extension to turn
 * the response DTO into a domain model. The two DBO methods skip the network and write or read the
 * local store keyed by deposit id. The class keeps no state beyond its two injected dependencies,
 * so its methods need no particular call order.
 */
package ru.melsarel.brs2.feature_deposit_info.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository
import ru.melsarel.brs2.feature_deposit_info.model.DepositAccountModel
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoComposite
import ru.melsarel.brs2.feature_deposit_info.model.DepositWithdrawalData
import ru.melsarel.brs2.feature_deposit_info.model.toDBO
import ru.melsarel.brs2.feature_deposit_info.model.toDTO
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product_benefits.BenefitsProductType
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.RequestProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDTO as toBenefitDTO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData as toBenefitData
import ru.melsarel.brs2.feature_payments_help.model.toData as toProductData
import ru.melsarel.brs2.feature_deposit_info.model.toData as toDepositData
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance

class DepositInfoRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val depositDetailInfoDb: DepositDetailInfoDb,
) : DepositInfoRepository {

    override suspend fun getDepositAccountDetails(
        contractId: Int,
    ): RequestResult<DepositAccountModel> {
        return bankNetwork.getDepositAccountDetails(contractId = contractId)
            .map { dto -> dto.response.toDepositData() }
    }

    override suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean,
    ): RequestResult<ProductBalance> {
        // The actual flag is passed through as given, the contract and card ids are copied from
        // productId, and productType is sent by its name.
        val requestProductBalance = RequestProductBalance(
            actual = actual,
            contractId = productId.contractId,
            cardId = productId.cardId,
            productType = productId.productType.name
        )
        return bankNetwork.getProductBalance(requestProductBalance)
            .map { dto -> dto.productBalance.toData() }
    }

    /**
     * The toProductData alias is the payments-help mapper, so each available account comes back as
     * a ProductModel.Product, one per DTO entry in the same order.
     */
    override suspend fun getDepositAccountsAvailableList(contractId: Int): RequestResult<List<ProductModel.Product>> =
        bankNetwork.getDepositAccountsAvailableList(contractId = contractId).map { dto ->
            dto.list.map { depositAccountDTO -> depositAccountDTO.toProductData() }
        }

    /**
     * The return type is inferred from the mapping, so this yields a RequestResult of the Otp
     * carried in the response; no other response field is kept.
     */
    override suspend fun depositAutorenewal(id: Int, enabled: Boolean) =
        bankNetwork.depositAutorenewal(
            id = id,
            enabled = enabled
        )
            .map { dto -> dto.otp.toData() }

    /**
     * As with autorenewal, only the otp field of the response reaches the caller.
     */
    override suspend fun depositAccountChangeCreate(
        depositContractId: Int,
        accountContractId: Int,
    ): RequestResult<Otp> = bankNetwork.depositAccountChangeCreate(
        depositContractId = depositContractId,
        accountContractId = accountContractId
    )
        .map { dto -> dto.otp.toData() }

    /**
     * The withdrawal data is converted to its request DTO before sending, and only the returned
     * otp is mapped back.
     */
    override suspend fun createDepositWithdrawal(data: DepositWithdrawalData): RequestResult<Otp> =
        bankNetwork.createDepositWithdrawal(
            request = data.toDTO()
        )
            .map { dto -> dto.otp.toData() }

    override suspend fun getDepositInfo(id: Int): RequestResult<DepositDetail> {
        return bankNetwork.getDepositDetailInfo(id = id)
            .map { dto -> dto.info.toDepositData() }
    }


    /**
     * The composite is stored together with depositId through toDBO, which is the key
     * getDepositDetailInfoDBO later looks it up by.
     */
    override suspend fun addDepositDetailInfoDBO(
        depositId: Int,
        depositInfoComposite: DepositInfoComposite,
    ) {
        depositDetailInfoDb.addDepositDetailInfoDBO(
            detail = depositInfoComposite.toDBO(
                depositId = depositId
            )
        )
    }

    override suspend fun getDepositDetailInfoDBO(
        depositId: Int,
    ): DepositInfoComposite? {
       // The safe call returns null when the store has no entry for depositId, so conversion only
       // runs on a found record.
       return depositDetailInfoDb.getDepositDetailInfoDBOById(depositId = depositId)?.toDepositData()
    }

    override suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel> =
        bankNetwork.getProductDocumentList(contractId = contractId).map { dto ->
            dto.list.toData()
        }

    /**
     * getProductBenefits takes a list of queries, so a single query with DEPOSIT type and this
     * documentId is wrapped in a one-element list.
     */
    override suspend fun getDepositBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>> {
        val benefitQuery = listOf(
            RequestProductBenefitModel(
                productType = BenefitsProductType.DEPOSIT,
                documentId = documentId
            ).toBenefitDTO()
        )
        val result = bankNetwork.getProductBenefits(benefitQuery)
        // Each returned benefit DTO is converted with the aliased toBenefitData, keeping the order
        // the server sent.
        return result.map { listOfAll ->
            listOfAll.map { benefitModelDTO ->
                benefitModelDTO.toBenefitData()
            }
        }
    }

}
