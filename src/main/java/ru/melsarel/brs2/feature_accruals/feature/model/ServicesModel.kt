/*
 * Defines the items a service list can show: a placeholder message for an empty result, or a payee
 * row whose name and inn are already TextData. Both variants implement Item and are Parcelable
 * through @Parcelize.
 */
package ru.melsarel.brs2.feature_accruals.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.ServicePayeeType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class ServicesModel : Item, Parcelable {

    /**
     * The default text is a string resource, so callers can build the placeholder without passing
     * any text.
     */
    @Parcelize
    data class EmptyList(
        val text: TextData = R.string.search_no_results_operation_category.toTextData()
    ) : ServicesModel()

    @Parcelize
    data class ServicePayeeScreenModel(
        val id : Int,
        val name : TextData,
        val inn : TextData,
        val image : ImageModel,
        val type : ServicePayeeType
    ) : ServicesModel()
}
