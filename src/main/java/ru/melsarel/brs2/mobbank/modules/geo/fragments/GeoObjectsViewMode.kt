/*
 * Lists the ways the geo objects screen can be shown, including NULL.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

/**
 * Режим отображения
 *
 */
enum class GeoObjectsViewMode {
    NULL,
    LIST,
    MAP,
    SUBWAY
}
