package ru.melsarel.brs2.mobbank.modules.listselector

import ru.melsarel.brs2.commons.modules.core.events.Event

/**
 * Событие выбора элемента списка
 * @param eventCode Код события
 * @param data Список элементов
 * */
class ListSelectEvent(val eventCode: String, data: ListSelectorItems): Event<ListSelectorItems>(data) {
}
