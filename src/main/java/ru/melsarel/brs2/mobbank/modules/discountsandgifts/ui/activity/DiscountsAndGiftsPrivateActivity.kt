package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.activity

/**
 * Активити в которой имеется либо список скидок и акций либо карта текущих скидок и акций
 */
class DiscountsAndGiftsPrivateActivity(
    private val loginRequired: Boolean = true,
) : DiscountsAndGiftsActivity() {

    /**
     * The private variant requires login by default.
     */
    override fun isLoginRequired(): Boolean = loginRequired
}
