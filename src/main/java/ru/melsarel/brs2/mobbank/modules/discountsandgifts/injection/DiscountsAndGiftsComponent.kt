package ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection

/**
 * Компонент, связывающий с подкомпонентом родительского компонента.
 */
interface DiscountsAndGiftsComponent {

    /**
     * Добавляет компонент, связывающий с активити.
     *
     * @return Компонент, связывающий с активити
     */
    fun plusActivityComponent(): DiscountsAndGiftsActivityComponent
}
