/*
 * Models the rows of a bonus program operations list as a sealed hierarchy: filter, search, empty
 * and loader rows, plus a nested Item group whose date headers each carry the operations listed
 * under that date.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.bonus_program

import androidx.annotation.AttrRes
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_operations.model.OperationType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProgramIdName
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The fully qualified supertype keeps it apart from the nested Item class declared below.
 */
sealed class BonusProgramOperationsBlock : ru.melsarel.brs2.utils.ui_base.Item {
    data class Filter(val filters: List<FilterItem>) : BonusProgramOperationsBlock()

    /**
     * Search, EmptyList and Loader are singletons with no data, so each is matched by identity.
     */
    object Search : BonusProgramOperationsBlock()

    object EmptyList : BonusProgramOperationsBlock()

    object Loader : BonusProgramOperationsBlock()

    sealed class Item : BonusProgramOperationsBlock() {
        data class DateHeader(
            val date: TextData,
            val childList: List<Operation>
        ) : Item()

        /**
         * amountColorAttr holds a theme attribute reference rather than a color value, and
         * programId falls back to Points when not given.
         */
        data class Operation(
            val image: ImageModel?,
            @AttrRes val amountColorAttr: Int,
            val name: TextData,
            val shortDescription: TextData,
            val amount: Double?,
            val mcc: TextData,
            val programId: ProgramIdName = ProgramIdName.Points,
            val type: OperationType,
            val textAmount: String,
            val balanceCurrency: String,
            val reason: TextData?,
        ) : Item()
    }
}
