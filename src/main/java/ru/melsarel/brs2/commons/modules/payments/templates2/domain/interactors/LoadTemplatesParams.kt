/*
 * Options for loading templates: a reload flag and operation kinds. LOAD_NORMAL keeps both
 * defaults, and RELOAD only sets reload to true.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind

data class LoadTemplatesParams(
    val reload: Boolean = false,
    val operationKindList: List<TemplateOperationKind> = emptyList()
) {
    companion object {
        val LOAD_NORMAL = LoadTemplatesParams()
        val RELOAD = LoadTemplatesParams(reload = true)
    }
}
