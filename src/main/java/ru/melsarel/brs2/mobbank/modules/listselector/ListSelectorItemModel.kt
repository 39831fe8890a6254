package ru.melsarel.brs2.mobbank.modules.listselector

import java.util.Comparator

/**
 * Модель элемента списка
 * @param id Идентификатор элемента списка
 * @param text Текст элемента
 * @param isChecked Признак, что элемент выбран
 * @param groupTitleText Текст для заголовка группы
 * */
data class ListSelectorItemModel(
    val id: String,
    val text: String,
    var isChecked: Boolean,
    var groupTitleText: String,
) {
    /**
     * Sort order: checked items come before unchecked ones, and within each half the text order
     * applies.
     */
    companion object {
        val COMPARATOR : java.util.Comparator<ListSelectorItemModel> = Comparator { item1, item2 ->
            if (item1.isChecked && !item2.isChecked) { -1 } else {
                if (item2.isChecked && !item1.isChecked) { 1 }
                else {
                    // The text comparison is case-sensitive, so for example "B" sorts before "a".
                    item1.text.compareTo(item2.text)
                }
            }
        }
    }
}
