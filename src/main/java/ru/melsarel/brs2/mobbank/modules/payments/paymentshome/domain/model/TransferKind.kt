/*
 * Defines the transfer and payment entries of the payments home menu, each pairing a display
 * caption with the MenuDataCategory it is grouped under. The searchKeyWords property adds a
 * comma-separated phrase string per entry, to be used when searching the menu.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

/**
 * Constants are grouped by category: the ten TRANSFER_ entries all use TRANSFERS and the four
 * PAYMENT_ entries all use PAYMENTS, so a new constant must pick its category explicitly.
 */
enum class TransferKind(val caption: String, val menuDataCategory: MenuDataCategory) {
    TRANSFER_SELF("Между счетами", MenuDataCategory.TRANSFERS),
    TRANSFER_PHONE_NUMBER("По номеру телефона", MenuDataCategory.TRANSFERS),
    TRANSFER_CARD_NUMBER("По номеру карты", MenuDataCategory.TRANSFERS),
    TRANSFER_FREE_REQ("По реквизитам", MenuDataCategory.TRANSFERS),
    TRANSFER_CREDIT("Оплатить кредит", MenuDataCategory.TRANSFERS),
    TRANSFER_FOREIGN("За рубеж", MenuDataCategory.TRANSFERS),
    TRANSFER_LEGAL("Юр. лицу", MenuDataCategory.TRANSFERS),
    TRANSFER_UIN("По УИН", MenuDataCategory.TRANSFERS),
    TRANSFER_ACCOUNT_NUMBER("По номеру счёта", MenuDataCategory.TRANSFERS),
    TRANSFER_EMAIL("По email", MenuDataCategory.TRANSFERS),
    PAYMENT_QR("Сканировать квитанцию", MenuDataCategory.PAYMENTS),
    PAYMENT_TAXES("Налоги", MenuDataCategory.PAYMENTS),
    PAYMENT_FINES("Штрафы", MenuDataCategory.PAYMENTS),
    PAYMENT_STATE_SERVICES("Госуслуги", MenuDataCategory.PAYMENTS)
    /**
     * This semicolon ends the constant list and is required because member declarations follow it.
     */
    ;

    /**
     * Набор ключевых слов для поиска по меню
     */
    val searchKeyWords: String
        get() = when(this) {
            // The when has no else branch and is exhaustive over the enum, so adding a constant
            // without a keyword string here stops compilation.
            TRANSFER_SELF -> "между счетами, перевод между счетами, перевод себе, перевод на свой счет, на свой счет"
            TRANSFER_PHONE_NUMBER -> "перевод по номеру телефона, по номеру телефона, по телефону, перевод по номеру, перевод по телефону, сбп, перевод сбп, visa alias, перевод"
            TRANSFER_CARD_NUMBER -> "перевод по номеру карты, по номеру карты, по карте, перевод по номеру, перевод по карте, р2р, перевод р2р, перевод"
            TRANSFER_FREE_REQ -> "перевод по реквизитам, по реквизитам, по номеру счета, по счету, перевод по счету, оплата по счету, оплата по квитанции, квитанция, перевод"
            TRANSFER_CREDIT -> "оплатить кредит, погашение кредитов, погашение, кредит, оплата кредита, задолженность, оплата задолженности"
            // This string repeats the card-number phrases of TRANSFER_CARD_NUMBER, so those
            // phrases belong to both entries.
            TRANSFER_FOREIGN -> "рубеж, за рубеж, перевод по номеру карты, по номеру карты, по карте, перевод по номеру, перевод по карте, р2р, перевод р2р, перевод"
            TRANSFER_LEGAL -> "юр лицу, перевод юр лицу, платежка, платежное поручение, юридическое лицо, юл, перевод юл"
            TRANSFER_UIN -> "по УИН, УИН, перевод по УИН, оплата по УИН, перевод, уникальный идентификатор начисления, начисление"
            TRANSFER_ACCOUNT_NUMBER -> "перевод по номеру счета, перевод по счету, по номеру счета, по счету, оплата по счету, перевод"
            TRANSFER_EMAIL -> "перевод по email, по email, email, по электронной почте, перевод"
            // This string and TRANSFER_UIN's keep capital letters while the others are lowercase.
            PAYMENT_QR -> "Сканировать, квитанцию, QR код, платёж, квитанция"
            PAYMENT_TAXES -> "налог, оплата налога, фнс, оплата начисления, поиск начислений"
            PAYMENT_FINES -> "штраф, оплата штрафа, гибдд, оплата начисления, поиск начислений"
            // This string is the union of the PAYMENT_FINES and PAYMENT_TAXES phrases, so it
            // shares every keyword with those two entries.
            PAYMENT_STATE_SERVICES -> "штраф, оплата штрафа, гибдд, налог, оплата налога, фнс, оплата начисления, поиск начислений"
        }
}
