package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import timber.log.Timber

/**
 * Splits raw items by className into three typed lists; an empty input gives three empty lists.
 */
fun List<AccrualItem>.convertToAccruals(): Accruals {
    val stateServiceList = mutableListOf<StateServiceAccrual>()
    val contractorList = mutableListOf<ContractorAccrual>()
    val gEsZkhList = mutableListOf<GisZhkAccrual>()

    // Each conversion is wrapped separately, so one bad item is logged and skipped and never
    // aborts the whole list.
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
                // Unknown class names are ignored with a warning rather than failing the
                // conversion.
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
