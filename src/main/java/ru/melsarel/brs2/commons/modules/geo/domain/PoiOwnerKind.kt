/*
 * Three owner kinds for points of interest: bank, partners, or all.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

enum class PoiOwnerKind {
    BANK, PARTNERS, ALL
}
