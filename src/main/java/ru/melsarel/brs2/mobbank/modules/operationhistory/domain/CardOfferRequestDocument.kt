/*
 * Describes a card offer application in operation history and turns its raw state strings into
 * enums with display titles. Both computed properties parse the private string fields again on
 * every read. On a parse failure they log through Timber and fall back to UNKNOWN. A missing value
 * yields NULL.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import timber.log.Timber

class CardOfferRequestDocument : NonTransactionalDocument() {
    val cardName: String? = null

    private val cardRequestState: String? = null

    private val designState: String? = null

    val homePhone: String? = null

    val workPhone: String? = null

    val avgProfit: Long? = null

    private val isIndividualDesign: Boolean? = null

    val extraDocumentName: String? = null

    val extraPhone: String? = null

    val extraWorkPhone: String? = null


    val cardOfferRequestState
        get() = try {
            // valueOf is exact and case-sensitive, so "APPROVED" yields APPROVED, while "approved"
            // throws and ends up as UNKNOWN.
            cardRequestState?.let { CardOfferRequestState.valueOf(it) } ?: CardOfferRequestState.NULL
        } catch (e: Exception) {
            Timber.e(e, "Неизвестное состояние заявки на карту: $cardRequestState")
            CardOfferRequestState.UNKNOWN
        }

    val cardOfferIndividualDesignState
        get() = try {
            // The design state is ignored unless the individual-design flag is explicitly true. A
            // null or false flag gives NULL even when designState holds a value.
            if (isIndividualDesign != true)
                CardOfferIndividualDesignState.NULL
            else
                designState?.let { CardOfferIndividualDesignState.valueOf(it) } ?: CardOfferIndividualDesignState.NULL
        } catch (e: Exception) {
            Timber.e(e, "Неизвестное состояние индивидуального дизайна: $designState")
            CardOfferIndividualDesignState.UNKNOWN
        }

    enum class CardOfferRequestState {
        NEW, APPROVED, CHECKING, REJECTED, UNKNOWN, NULL;

        fun title() = when (this) {
            NULL -> "Данные отсутствуют"
            NEW -> "Новая"
            APPROVED -> "Подтверждена"
            CHECKING -> "На проверке"
            REJECTED -> "Отказ"
            UNKNOWN -> "Не известно"
        }
    }

    enum class CardOfferIndividualDesignState {
        NEW, PROCESSED, READY, ACCEPTED, DECLINED, DELETED, UNKNOWN, NULL;

        /**
         * The when covers every constant with no else branch, so adding a constant without a title
         * fails to compile.
         */
        fun title() = when (this) {
            NEW -> "Загружено"
            PROCESSED -> "Готов к сохранению"
            READY -> "В очереди модерации"
            ACCEPTED -> "Дизайн утверждён"
            DECLINED -> "Дизайн отклонён"
            DELETED -> "Удалено"
            UNKNOWN -> "Не известно"
            NULL -> "Данные отсутствуют"
        }
    }
}
