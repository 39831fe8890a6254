package ru.melsarel.brs2.featureMain.presenter.quick_actions

import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick

/**
 * Обработчик кликов по кнопкам быстрых действий
 */
interface QuickActionClickable {
    /**
     * Called with the type of the quick action button that was pressed.
     */
    fun onClickQuickAction(type: ActionTypeQuick)
}
