/*
 * Accruals holds the typed accruals split into three lists. convertToAccruals builds it from raw
 * AccrualItems by dispatching on className, and it logs and drops items it cannot convert.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import timber.log.Timber

data class Accruals(
    val stateServiceAccruals: List<StateServiceAccrual>,
    val contractorAccruals: List<ContractorAccrual>,
    val gisZkhAccruals: List<GisZhkAccrual>,
) {
    /**
     * Equal only when all three lists are equal element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Accruals) return false

        if (stateServiceAccruals != other.stateServiceAccruals) return false
        if (contractorAccruals != other.contractorAccruals) return false
        return gisZkhAccruals == other.gisZkhAccruals
    }

    override fun hashCode(): Int {
        var result = stateServiceAccruals.hashCode()
        result = 31 * result + contractorAccruals.hashCode()
        result = 31 * result + gisZkhAccruals.hashCode()
        return result
    }


    /**
     * Collects ids in this order: contractor, then state service, then housing. distinct keeps the
     * first occurrence. For example, contractor [A,B], state [B,C] and housing [A] give [A,B,C].
     */
    fun getDistinctContractorIdList(): List<String> {
        val list = mutableListOf<String>()
        list.addAll(contractorAccruals.map { it.contractorId })
        list.addAll(stateServiceAccruals.map { it.contractorId })
        list.addAll(gisZkhAccruals.map { it.contractorId })
        return list.distinct()
    }
}

/**
 * Each item goes into the list for its className, and items keep their input order within each
 * list. An item whose conversion throws, usually a null required field hitting !!, is logged and
 * skipped, so the other items are still returned. An empty input gives three empty lists.
 */
fun List<AccrualItem>.convertToAccruals(): Accruals {
    val stateServiceList = mutableListOf<StateServiceAccrual>()
    val contractorList = mutableListOf<ContractorAccrual>()
    val gEsZkhList = mutableListOf<GisZhkAccrual>()

    forEach { item ->
        when (item.className) {
            "StateServiceAccrual" -> {
                try {
                    stateServiceList.add(item.toStateServiceAccrual())
                } catch (e: Exception) {
                    Timber.e(e, "Ошибка обработки StateServiceAccrual")
                }
            }
            "ContractorAccrual" -> {
                try {
                    contractorList.add(item.toContractorAccrual())
                } catch (e: Exception) {
                    Timber.e(e, "Ошибка обработки ContractorAccrual")
                }
            }
            "GisHousingServicesAccrual" -> {
                try {
                    gEsZkhList.add(item.toGisZkhAccrual())
                } catch (e: Exception) {
                    Timber.e(e, "Ошибка обработки GisHousingServicesAccrual")
                }
            }
            else -> {
                // The className must match exactly, so different case or spelling puts the item
                // here. It is logged as a warning and left out.
                Timber.w("Неизвестный тип AccrualsItem: ${item.className}")
            }
        }
    }

    return Accruals(
        stateServiceList,
        contractorList,
        gEsZkhList
    )
}
