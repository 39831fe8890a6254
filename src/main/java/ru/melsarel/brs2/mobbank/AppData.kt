package ru.melsarel.brs2.mobbank

/**
 * модель данных хранимых в параметрах приложения
 */
data class AppData(
    var appVersionCode: Int?,
    var doRootCheck: Boolean? = true,
    var geoInstallmentsIncluded: Boolean = true,
    var geoDiscountsIncluded: Boolean = true,
    var geoCashbackIncluded: Boolean = true
)
