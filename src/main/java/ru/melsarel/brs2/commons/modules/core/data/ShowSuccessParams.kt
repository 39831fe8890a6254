/*
 * Carries the same success-screen fields as ShowSuccessActionsParams, but with Action and
 * DetailItem instead of their Dto types and with no Parcelable support.
 */
package ru.melsarel.brs2.commons.modules.core.data

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams

/**
 * The generated equals, hashCode and copy include the private properties, though only code inside
 * the class can read them.
 */
data class ShowSuccessParams(
    val title: String,
    val description: String,
    val closeAction: Action,
    val detailItems: List<DetailItem> = listOf(),
    private val shareOperationResultParams: ShareOperationResultParams? = null,
    val saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams? = null,
    private val shareOperationDocumentAction: Action? = null
)
