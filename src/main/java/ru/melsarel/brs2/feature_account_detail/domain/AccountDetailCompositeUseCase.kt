/*
 * Builds the detail view for one account as a flow. It first emits any composite the repository
 * has stored, then joins three sources into a fresh composite: the account detail, the signed
 * documents and the card benefits. It saves that composite and emits it. Because combine needs one
 * value from each source, the fresh composite appears only after all three have emitted.
 */
package ru.melsarel.brs2.feature_account_detail.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetailComposite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class AccountDetailCompositeUseCase @Inject constructor(
    private val repository: AccountDetailRepository,
) : UseCaseFlowV2<AccountDetailCompositeUseCase.Params, AccountDetailComposite>() {
    /**
     * When detailModel is supplied, the detail network call is skipped. When cardProductId is
     * null, no benefits are requested.
     */
    data class Params(val id: Int, val cardProductId: Int? = null,val detailModel:AccountDetail? = null)

    override suspend fun run(params: Params): Flow<AccountDetailComposite> = flow {
        val id = params.id
        // The stored copy is emitted first, then the freshly loaded one
        repository.getAccountDetailInfoDBO(id)?.let {
            emit(it)
        }
        /**
         * If the detail load fails, the failure is rethrown inside combine. That ends the outer
         * flow after the stored composite, if any, was emitted.
         */
        combine(
            if(params.detailModel == null) flow {
                repository.getAccountDetail(params.id)
                    .isSuccess {
                        emit(it)
                    }
                    .isFailure {
                        throw it
                    }
            } else {
                flowOf(params.detailModel)
            },
            flow<List<SignedDocumentsModel>> {
                repository.getProductDocumentList(id).apply {
                    // A null result yields an empty list, so missing documents do not block the
                    // composite.
                    emit(result?.signedDocuments ?: emptyList())
                }
            },
            flow<List<ProductBenefitModel>> {
                if (params.cardProductId == null) {
                    emit(emptyList())
                } else {
                    repository.getAccountBenefits(
                        params.cardProductId
                    ).apply {
                        emit(result ?: emptyList())
                    }
                }
            }
        ) { detail, signedDocuments, benefits ->
            AccountDetailComposite(
                detail,
                signedDocuments,
                benefits
            )
        }.collect {
            // The composite is stored before it is emitted, so a later call's first emission shows
            // this result.
            repository.addAccountDetailInfoDBO(id, it)
            emit(it)
        }
    }


}
