/*
 * Immutable state for a credit application screen: toolbar, amount, optional account, services,
 * office, delivery and condition sections, rows, button text and a loading flag. The optional
 * sections default to null, so a caller fills only those it has. The nested types sit inside the
 * companion object and are referenced as Companion.X.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.content.Context
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class ApplicationOnCreditModel(
    val toolbarName: TextData,
    val image: ImageModel?,
    val amount: TextData,
    val amountTextStyle: Int,
    val description: TextData?,
    val listItem: List<Item> = listOf(),
    val accountModel: Companion.AccountModel? = null,
    val servicesModel: Companion.ServicesModel? = null,
    val officeModel: Companion.OfficeModel? = null,
    val deliveryOffice: TextData? = null,
    val conditionModel: Companion.ConditionModel? = null,
    val buttonName: TextData?,
    val rejectName: Boolean = true,
    val isLoading: Boolean = false
) {
    companion object {
        data class ServicesModel(
            val listItem: List<Item> = listOf()
        )

        data class ConditionModel(
            val conditionPotrebUrl: String = ""
        )

        data class AccountModel(
            val name: TextData,
            val image: ImageModel
        )

        /**
         * Both fields default to TextData.empty, so an OfficeModel can be built with no arguments.
         */
        data class OfficeModel(
            val name: TextData = TextData.empty,
            val subtitle: TextData = TextData.empty
        )

        /**
         * The sealed base gives every row a name, so a when over Item can cover the three row
         * kinds exhaustively.
         */
        sealed class Item(open val name: TextData) {
            data class ItemInfo(
                override val name: TextData,
                val value: TextData,
                val plural: ((Context) -> TextData?)? = null
            ) : Item(name)

            data class ItemInfoHint(
                override val name: TextData,
                val value: TextData
            ) : Item(name)

            data class ItemToggle(
                override val name: TextData,
                val value: Boolean,
            ) : Item(name)
        }
    }

}
