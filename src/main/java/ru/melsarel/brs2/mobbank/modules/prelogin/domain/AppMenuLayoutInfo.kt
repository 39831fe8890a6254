/*
 * Menu layout size: page count and items per page, both default zero.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.domain

data class AppMenuLayoutInfo(
    val pageCount: Int = 0,
    val itemsPerPage: Int = 0
)
