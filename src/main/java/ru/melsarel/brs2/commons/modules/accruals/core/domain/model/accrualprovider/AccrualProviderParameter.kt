/*
 * Describes one provider parameter: id, labels, keyboard type, a check pattern, a maximum length
 * and a required flag.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider

data class AccrualProviderParameter(
    val id: String,
    val title: String,
    val name: String,
    private val paramType: String,
    val keyboardType: String,
    private val mask: String,
    val check: String,
    val maxLength: Int,
    private val hint: String,
    val required: Boolean
) {
    /**
     * Compiled from check on first use and then reused; being declared in the body, it stays out
     * of equals, hashCode and copy.
     */
    val regex: Regex by lazy { Regex(check) }

    companion object {
        private val NULL = AccrualProviderParameter(
            id = "",
            title = "",
            name = "",
            paramType = "",
            keyboardType = "",
            mask = "",
            check = "",
            maxLength = 0,
            hint = "",
            required = false
        )
    }
}
