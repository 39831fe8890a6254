package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCardForm
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import okhttp3.ResponseBody

/**
 * The internal constructor means only code in this module can create an instance directly.
 */
class BankNetworkImpl internal constructor(private val bankRestApi: BankRestApi,
                                           private val fileDownloader: FileDownloader): BankNetwork {


    override suspend fun getInviteFriendPromotion() = withContext {
        bankRestApi.getInviteFriendPromotion().map<InviteFriendDTO>()
    }

    override suspend fun getInviteFriendPromotionHistory() = withContext {
        bankRestApi.getInviteFriendPromotionHistory().map<List<InviteHistoryDTO>>()
    }

    override suspend fun getIssueCreditCardForm(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?
    ) = withContext {
        bankRestApi.getIssueCreditCardForm(
            displayProductId,
            paymentSystem,
            suggestionId
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getIssueCreditCardFormFront(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?
    ) = withContext {
        // Same arguments and mapping as getIssueCreditCardForm; only the endpoint called differs.
        bankRestApi.getCreditCardForm(
            displayProductId,
            paymentSystem,
            suggestionId
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getIssueCreditCardPdfDocument(actionId: Int) = withContext {
        // The body is passed to fileDownloader.saveFile inside this call, so saving happens before
        // the caller receives the ResponseGetDocument, which wraps what saveFile returns rather
        // than the body itself.
        bankRestApi.getIssueCreditCardPdfDocument(actionId)
            .map<ResponseBody>()
            .map { responseBody ->
                ResponseGetDocument(fileDownloader.saveFile(responseBody))
            }

    }

    /**
     * Unlike the credit-card forms, this request takes no suggestionId, yet it maps to the same
     * ResponseIssueCardForm type.
     */
    override suspend fun getIssueDebitCardForm(displayProductId: Int, paymentSystem: String) = withContext {
        bankRestApi.getIssueDebitCardForm(
            displayProductId,
            paymentSystem
        )
            .map<IssueCardFormDTO>()
            .map { ResponseIssueCardForm(it) }
    }

    override suspend fun getLastValueByReceiverId(receiverId: Int) = withContext {
        bankRestApi.getLastValueByReceiverId(receiverId)
            .map<ResponseLastValueByReceiverId>()
    }
}
