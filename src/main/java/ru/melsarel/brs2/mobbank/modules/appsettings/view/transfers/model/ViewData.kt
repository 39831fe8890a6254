package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model

/**
 * Модель даннах, которые требуются для отображения состояния СПС и ПСП с теми или другими
 * карточками, по-умолчанию
 */
data class ViewData(
    val favoriteCardData: ViewItemData,
    val qpsCardData: ViewItemData,
    val visaAliasCardData: ViewItemData
)
