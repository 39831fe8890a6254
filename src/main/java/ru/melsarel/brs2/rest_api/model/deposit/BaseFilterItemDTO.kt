/*
 * Sealed base that gives every filter item a label and a selected flag.
 */
package ru.melsarel.brs2.rest_api.model.deposit

sealed class BaseFilterItemDTO(open val label: String, open val selected: Boolean)
