package ru.melsarel.brs2.mobbank.modules.appsearch2.ui.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

/**
 * Screen states of the search; the view model starts in EnterSearchText and replaces the whole
 * state on each change.
 */
sealed class SearchViewState {
    /*
     * Сообщение "Введите поисковый запрос"
     */
    object EnterSearchText : SearchViewState()
    /*
     * Сообщение "Ничего не найдено"
     */
    object NothingWasFound : SearchViewState()
    /*
     * Показываем список с результатом поиска
     */
    data class ShowSearchResult(val items: List<MenuItemInfo<*>>) : SearchViewState()
}
