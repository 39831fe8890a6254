/*
 * Two kinds of geo-object view: general geo objects or discounts.
 */
package ru.melsarel.brs2.mobbank.modules.geo

enum class GeoObjectsViewKind {
    GEO_OBJECTS,
    DISCOUNTS
}
