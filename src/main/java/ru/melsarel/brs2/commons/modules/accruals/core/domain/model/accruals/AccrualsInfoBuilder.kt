/*
 * Builds an AccrualsInfo from Accruals by pairing every accrual in its three lists with the
 * Contractor found under its contractorId in the supplied map. An accrual with no matching
 * contractor is dropped and reported through logWrongAccrual. Regular contractor accruals also
 * have each parameter matched by key to a contractor parameter id. Unmatched parameters are
 * dropped and logged at error level. Only the state service list is sorted; the other two keep
 * input order. The class holds no fields, so one instance can serve any number of calls.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import timber.log.Timber

/**
 * [AccrualsInfo] builder
 * Создает объект [AccrualsInfo] на основании объекта [Accruals] и словаря контракторов [Map]
 */
class AccrualsInfoBuilder {

    /**
     * Создание [AccrualsInfo]
     * @param accruals исходные начисления
     * @param contractorMap контракторы, используемые при начислениях. Ключ - contractor.id
     * @param analyticsHelper для отправки аналитики
     */
    fun create(accruals: Accruals, contractorMap: Map<String, Contractor>, analyticsHelper: AnalyticsHelper): AccrualsInfo {

        // Регулярные контракторы
        val regularContractors = buildRegularContractorsAccrualInfoList(accruals.contractorAccruals, contractorMap, analyticsHelper)

        // Гос. услуги
        val stateServices = buildStateServicesAccrualInfoList(accruals.stateServiceAccruals, contractorMap, analyticsHelper)

        // ЖКХ
        val gisZkhAccruals = buildGisZkhAccrualsInfoList(accruals.gisZkhAccruals, contractorMap, analyticsHelper)

        // Arguments are positional, so their order must follow the AccrualsInfo constructor. Here
        // state services come before regular contractors.
        return AccrualsInfo(
            stateServices,
            regularContractors,
            gisZkhAccruals
        )
    }

    /**
     * Формирование списка информации по начислениям на регулярных контрактов
     */
    private fun buildRegularContractorsAccrualInfoList(accruals: List<ContractorAccrual>, contractorMap: Map<String, Contractor>, analyticsHelper: AnalyticsHelper): List<ContractorAccrualInfo> {
        val resultList = mutableListOf<ContractorAccrualInfo>()

        // For example, with accruals A (contractor "c1") and B (contractor "c2") and a map holding
        // only "c1", the result has one entry for A, and B is logged once.
        accruals
            .mapNotNull {
                val contractor = contractorMap[it.contractorId]

                // Проверка на наличие контрактора для начисления
                if (contractor == null) {
                    // The runtime class name tells which of the three input lists the dropped
                    // accrual came from.
                    logWrongAccrual(it::class.java.simpleName, it.id, it.contractorId, analyticsHelper)
                    return@mapNotNull null
                } else it to contractor
            }
            .map { (accrual, contractor) ->
                // формируем список значений параметров начислений
                val accrualParamValues = mutableListOf<ContractorAccrualParamValue>()
                // Each parameter is found by a linear search of contractor.parameters, and
                // paramValues keeps the order of accrual.parameters. A parameter that finds no
                // match does not drop the accrual, which stays with fewer param values.
                accrual.parameters.forEach { param ->
                    val contractorParam = contractor.parameters.firstOrNull { param.key == it.id }
                    if (contractorParam == null) {
                        // The contractor id and parameter key are packed into a single
                        // "contractorId / key" value for the event.
                        analyticsHelper.logEvent("WrongAccrualContractorParameter", mapOf("parameterId" to "${accrual.contractorId} / ${param.key}"))
                        Timber.e("WrongAccrualContractorParameter, contractorId/parameterId: ${accrual.contractorId} / ${param.key}")
                    } else {
                        accrualParamValues.add(ContractorAccrualParamValue(contractorParam, param.value))
                    }
                }
                // Маппим в информацию о начислениях на регулярного контрактора
                ContractorAccrualInfo(accrual, contractor, accrualParamValues)
            }
            .forEach(resultList::add)

        return resultList
    }

    /**
     * Формирование списка информации по начислениям на гос услуги контрактов
     */
    private fun buildStateServicesAccrualInfoList(accruals: List<StateServiceAccrual>, contractorMap: Map<String, Contractor>, analyticsHelper: AnalyticsHelper): List<StateServiceAccrualInfo> {
        val resultList = mutableListOf<StateServiceAccrualInfo>()

        // This works like the regular builder but matches no parameters. Sorting runs after
        // filtering, so accruals that were skipped never reach the comparator.
        accruals
            .mapNotNull {
                val contractor = contractorMap[it.contractorId]

                // Проверка на наличие контрактора для начисления
                if (contractor == null) {
                    logWrongAccrual(it::class.java.simpleName, it.id, it.contractorId, analyticsHelper)
                    return@mapNotNull null
                } else it to contractor
            }
            .map { (accrual, contractor) -> StateServiceAccrualInfo(accrual, contractor) }
            .sortedWith(StateServiceAccrualInfo.COMPARATOR)
            .forEach(resultList::add)

        return resultList
    }

    /**
     * Формирование списка информации по начислениям ЖКХ
     */
    private fun buildGisZkhAccrualsInfoList(accruals: List<GisZhkAccrual>, contractorMap: Map<String, Contractor>, analyticsHelper: AnalyticsHelper): List<GisZkhAccrualInfo> {
        val resultList = mutableListOf<GisZkhAccrualInfo>()

        // This works like the state service builder, except that the result is not sorted and
        // keeps the order of accruals.gisZkhAccruals.
        accruals
            .mapNotNull {
                val contractor = contractorMap[it.contractorId]

                // Проверка на наличие контрактора для начисления
                if (contractor == null) {
                    logWrongAccrual(it::class.java.simpleName, it.id, it.contractorId, analyticsHelper)
                    return@mapNotNull null
                } else it to contractor
            }
            .map { (accrual, contractor) -> GisZkhAccrualInfo(accrual, contractor) }
            .forEach(resultList::add)

        return resultList
    }

    /**
     * All three builders use this method for a missing contractor. It sends one analytics event
     * with three fields and writes one warning-level log line.
     */
    private fun logWrongAccrual(accrualClass: String, accrualId: String, contractorId: String, analyticsHelper: AnalyticsHelper) {
        analyticsHelper.run {
            logEvent(
                "WrongAccrualContractor",
                mapOf(
                    "accrualClass" to accrualClass,
                    "accrualId" to accrualId,
                    "contractorId" to contractorId,
                )
            )
        }
        Timber.w("WrongAccrualContractor: $accrualClass, accrualId/contractorId: $accrualId / $contractorId")
    }
}
