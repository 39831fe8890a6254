package ru.melsarel.brs2.feature_promotions.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * One invited friend: name, status of the invitation and the bonus it brought.
 */
@Parcelize
data class InviteHistoryModel(
    val fullNameNewClient: String?,
    val statusId: String?,
    val statusDescription: TextData?,
    val bountyCurrentClient: Double?,
    val image: ImageModel
) : Parcelable
