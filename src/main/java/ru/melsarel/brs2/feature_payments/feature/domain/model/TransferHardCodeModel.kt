/*
 * Declares a closed set of transfer entries, each a list Item with a title text and a drawable
 * resource id. The subclasses differ only by type, so code tells transfers apart by matching on
 * the subclass rather than on field values.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * The deprecation makes every use of this model raise a compiler warning. Being sealed, it lets a
 * when over its subclasses be exhaustive without an else branch.
 */
@Deprecated("Хардкодная модель для переводов")
sealed class TransferHardCodeModel() : Item {
    abstract val title: TextData

    @get:DrawableRes
    abstract val image: Int

    /**
     * Each data class compares only its own type. A CardToCard and a MeToMe with equal title and
     * image are therefore not equal.
     */
    data class CardToCard(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class MeToMe(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class ByPhone(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class Abroad(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class Simple(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class BetweenAccounts(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class ToJuridicalPerson(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()

    data class ByRequisites(
        override val title: TextData,
        @DrawableRes override val image: Int
    ) : TransferHardCodeModel()
}
