/*
 * Lists three favourite-card states: active, available or none.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

enum class FavoriteCardState {
    ACTIVE,
    AVAILABLE,
    NONE
}
