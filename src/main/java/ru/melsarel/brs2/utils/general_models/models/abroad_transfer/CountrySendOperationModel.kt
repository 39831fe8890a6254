/*
 * Bundles one country's codes, name, optional image, an other-country flag and its send actions,
 * and implements Item; @Parcelize generates the Parcelable code, so every property type must
 * itself be parcelable.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

@Parcelize
data class CountrySendOperationModel(
    val countryCode: String,
    val countryISOCode: String?,
    val countryName: TextData,
    val image: ImageModel?,
    val isOtherCountry: Boolean,
    val actions: List<SendActionModel>
) : Parcelable, Item
