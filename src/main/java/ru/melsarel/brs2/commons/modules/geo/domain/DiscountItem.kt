/*
 * One discount entry with optional name, code and size strings.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

data class DiscountItem(val name: String? = null, val code: String? = null, val size: String? = null)
