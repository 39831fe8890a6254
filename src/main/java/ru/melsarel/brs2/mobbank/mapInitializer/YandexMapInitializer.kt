/*
 * Contract for a map setup step whose initMap takes no arguments.
 */
package ru.melsarel.brs2.mobbank.mapInitializer

interface YandexMapInitializer {
    fun initMap()
}
