package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

/**
 * Обработать завершение загрузки информации о шаблоне.
 */
internal suspend fun TransferByRequisitesViewModel.onTemplateInfoFinished(value: Any?) {
    // The value argument is ignored; finishing the template step always starts the main data load.
    startLoadingData()
}
