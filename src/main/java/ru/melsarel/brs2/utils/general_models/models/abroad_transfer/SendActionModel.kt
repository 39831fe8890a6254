/*
 * Describes one transfer action, with its name, code, image and the payees grouped under it, as a
 * parcelable Item value.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Parcelize writes payees through PayeeInfoModel's own generated Parcel code; actionTypeName and
 * actionTypeCode are nullable, so readers must handle their absence.
 */
@Parcelize
data class SendActionModel(
    val actionName: TextData,
    val actionCode: AbroadTransferActionCode,
    val order: Int,
    val actionTypeName: String?,
    val actionTypeCode: AbroadTransferActionTypeCode?,
    val actionImage: ImageModel,
    val payees: List<PayeeInfoModel>
) : Parcelable, Item
