/*
 * Holds one provider parameter as the server sends it, with every field nullable, and checks the
 * fields that must be present.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.functions.invalidValue

data class AccrualProviderParameterDto(
    val id: String? = null,
    val title: String? = null,
    val name: String? = null,
    val paramType: String? = null,
    val keyboardType: String? = null,
    val mask: String? = null,
    val check: String? = null,
    val maxLength: Int? = null,
    val hint: String? = null,
    val required: Boolean? = null,
) {
    /**
     * Checks only id, title, name and check, in that order. The first null field sends
     * invalidValue a message that names it, plus the id once that is known.
     */
    fun isValid(): Boolean = when {
        id == null -> invalidValue("id is null")
        title == null -> invalidValue("title is null, id: $id")
        name == null -> invalidValue("name is null, id: $id")
        check == null -> invalidValue("check is null, id: $id")
        else -> true
    }
}
