package ru.melsarel.brs2.mobbank.modules.investment

import android.os.Build

/**
 * Both flags are fixed once, when the object is first touched, and both require Lollipop or newer,
 * so the module is never offered where it isn't supported.
 */
object InvestmentCheck {

    /**
     * Проверка доступности модуля инвестиций.
     */
    val isSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * Проверка видимости модуля в доступных предложениях.
     */
    val isVisibleInOffers: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

}
