package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

// Виды блоков:
// - иконка в круге с подписью
// - карточка с иконкой и подписью
enum class MenuItemsKind {
    /**
     * Picked once per adapter; it fixes the layout and holder type of every item.
     */
    CIRCLE_VIEW_ITEMS,
    CARD_VIEW_ITEMS,
}
