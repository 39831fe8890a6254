/*
 * Fetches seven pieces of card detail in parallel within one coroutineScope, awaits each, and
 * emits them as one OtherInfoModel to the collector. Because the scope ties the requests together,
 * an exception in any of them cancels the rest and propagates to the caller, and nothing is
 * emitted.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CompositeDetailInfoUseCase.collectOtherInfo(
    cardId: Int,
    params: CompositeDetailInfoUseCase.Params,
    collector: FlowCollector<CompositeDetailInfoUseCase.OtherInfoModel>
) = coroutineScope {
    // all requests start concurrently, then are awaited one by one
    val moreDef = async { fetchMoreInfo(cardId) }
    val insuranceListDef = async { fetchInsuranceList(params) }
    val limitsDef = async { fetchLimits(cardId, params) }
    val smsStatusDef = async { fetchSmsStatus(params) }
    val contractRateDef = async { fetchContractRate(params, cardId) }
    val benefitsDef = async { fetchBenefits(params) }
    val coolingoffDef = async { fetchCoolingOffPeriod(params) }

    // A null more-info result is treated as fatal, and the thrown exception cancels the sibling
    // requests that are still running.
    val more = moreDef.await() ?: throw IllegalStateException()
    val smsStatus = smsStatusDef.await()
    val insuranceList = insuranceListDef.await()
    val limits = limitsDef.await()
    val contractRate = contractRateDef.await()
    val benefits = benefitsDef.await()
    val coolingOffPeriod = coolingoffDef.await()

    // Emitted exactly once, after all seven awaits have succeeded.
    collector.emit(
        CompositeDetailInfoUseCase.OtherInfoModel(
            more,
            smsStatus,
            insuranceList,
            limits,
            contractRate,
            benefits,
            coolingOffPeriod
        )
    )
}
