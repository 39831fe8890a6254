package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.activity

/**
 * Активити в которой имеется либо список скидок и акций либо карта текущих скидок и акций
 */
class DiscountsAndGiftsPreloginActivity(
    private val loginRequired: Boolean = false,
) : DiscountsAndGiftsActivity() {

    /**
     * The prelogin variant does not require login by default.
     */
    override fun isLoginRequired(): Boolean = loginRequired
}
