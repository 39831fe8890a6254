package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind

//Описание нашего фрагмента, для возможности вызова из других активити

interface IDiscountsAndGiftsFragment {

    /**
     * Срабатывает, когда пользователь меняет таб.
     */
    fun onContentKindSelected(contentKind: ContentKind)
}
