package ru.melsarel.brs2.featureMain.model.data

enum class ActionTypeQuick {
    INTERNAL_TRANSFER,//Перевод по счету/карте
    CARD_BLOCK,//Заблокировать карту/счет
    REISSUE_CARD,//Перевыпустить карту
    RENAME_PRODUCT,//Переименовать карту/счет
    HIDE_PRODUCT,//Скрыть карту/счет
    SHOW_PRODUCT,//Отобразить
    CARD_TRANSFER,//Внешний перевод
    PAY_CREDIT,//Оплатить кредит
    DELETE_PRODUCT,//Скрыть карту
    CARD_UNLOCK,//Разблокировать карту/счет
    PAY_BY_BONUS,//Перевести бонусы по счету
    TRANSFER_BONUS_TO_ME,//Перевести бонусы на счет Вам/другому лицу
    TRANSFER_VPC,//Пополнить вклад
    ORDER_REWARD,
    TRANSFER_TO_OTHER_PROGRAM,
    PAY,
    TRANSFER_TO_YOURSELF,
    REFUND_OPERATION,

    //Любое
    UNKNOWN;

    companion object {
        /**
         * Items in neither list, such as ORDER_REWARD or PAY, are placed by whatever code reads
         * these lists; list position gives the intended order.
         */
        val sortedFirstList = listOf(INTERNAL_TRANSFER, TRANSFER_VPC, CARD_TRANSFER, PAY_CREDIT, PAY_BY_BONUS, TRANSFER_BONUS_TO_ME)

        val sortedSecondList = listOf(REISSUE_CARD, CARD_UNLOCK, HIDE_PRODUCT, RENAME_PRODUCT, SHOW_PRODUCT, CARD_BLOCK, DELETE_PRODUCT, UNKNOWN)

        /**
         * Exact, case-sensitive match on the constant name; null, empty or unrecognised names all
         * fall back to UNKNOWN rather than throwing, unlike valueOf.
         */
        fun getTypeByName(name: String?): ActionTypeQuick {
            return entries.find { it.name == name } ?: ActionTypeQuick.UNKNOWN
        }
    }
}
