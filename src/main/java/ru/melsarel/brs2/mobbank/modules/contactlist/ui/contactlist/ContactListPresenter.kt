package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

/**
 * Presenter для экрана списка контактов
 */
interface ContactListPresenter : IBaseV2Presenter<ContactListView> {

    /**
     * Перезагрузка списка контактов
     */
    fun reload()

    /**
     * Применение правил фильтрации к списку контактов
     */
    fun onFilterChanged(filter: String)

    /**
     * Действие, вызываемое при получении разрешения на чтение контактов контактной книги
     */
    fun onPermissionGranted()
}
