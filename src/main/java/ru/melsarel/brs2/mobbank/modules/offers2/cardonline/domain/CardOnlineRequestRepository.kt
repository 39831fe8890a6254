/*
 * Declares what the card-online flow asks of its data source, each call returning an RxJava Single
 * with one result or a Completable. Card issue and card request each come as a prepare call and an
 * execute call, each taking its own parameter type. Offers can be checked or rejected by id, and
 * two kinds of PDF are fetched by document id.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssuePrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.params.CardIssueExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestExecuteResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestPrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardPdfDownloadResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestPrepareParams

interface CardOnlineRequestRepository {
    fun checkOffer(offerId: String): Single<CardOfferOnlineCheckResult>

    /**
     * Completes with no value, so callers learn only success or error.
     */
    fun rejectOffer(offerId: String): Completable

    /**
     * Its result type is what CardOnlineIssueData keeps in prepareResult.
     */
    fun prepareCardIssue(offerId: String): Single<CardOnlineIssuePrepareResult>

    /**
     * Its IssuedCardInfo is what CardOnlineIssueData keeps in executeResult and exposes as
     * issuedCardInfo.
     */
    fun executeCardIssue(params: CardIssueExecuteParams): Single<IssuedCardInfo>

    fun prepareCardRequest(params: CardOnlineRequestPrepareParams): Single<CardOnlineRequestPrepareResult>

    fun executeCardRequest(params: CardOnlineRequestExecuteParams): Single<CardOnlineRequestExecuteResult>

    /**
     * Both PDF loaders share one signature and result type and differ only in which document they
     * fetch.
     */
    fun loadBlankPDF(documentId: String): Single<CardPdfDownloadResult>
    fun loadAgreementPDF(documentId: String): Single<CardPdfDownloadResult>
}
