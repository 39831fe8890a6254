/*
 * Holds the title, description, close action and optional detail rows, share and template data for
 * a success screen, in a form Android can put into a Bundle or Intent.
 */
package ru.melsarel.brs2.commons.modules.core.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultDtoParams
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams

/**
 * Parcelize generates the parcel code from every constructor property, private ones included;
 * detailItems defaults to a new empty list.
 */
@Parcelize
data class ShowSuccessActionsParams(
    val title: String,
    val description: String,
    val closeAction: ActionData,
    val detailItems: ArrayList<DetailItemDto> = arrayListOf(),
    private val shareOperationResultParams: ShareOperationResultDtoParams? = null,
    val saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams? = null,
    private val shareOperationDocumentAction: ActionData? = null
) : Parcelable
