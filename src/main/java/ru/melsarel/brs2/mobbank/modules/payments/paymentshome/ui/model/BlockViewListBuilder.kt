package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

class BlockViewListBuilder {

        /**
         * Only PERSONAL is filtered and reordered. Every other category gets the input list back
         * as the same instance.
         */
        fun buildList(category: MenuDataCategory, items: List<BaseMenuItemInfo>) = when (category) {
        MenuDataCategory.PERSONAL -> buildPersonalList(items)
        else -> buildDefaultList(items)
    }

    /**
     * Формирование списка операций для отображения на экране.
     * @param list - Перечень всех экранов с реквизитами услуги/типами перечисления/отображения и
     * операции оплат для Блока
     * @return - Список для отображения на экранах из Блока
     */
    private fun buildPersonalList(list: List<BaseMenuItemInfo>): List<BaseMenuItemInfo> {
        // The output is grouped in a fixed order: folders, then templates, then autopayments, then
        // scheduled payments. Within each group the input order is kept. Items matching none of
        // these groups are left out, and an empty input gives an empty list.
        val aggregatedItems = mutableListOf<BaseMenuItemInfo>()
        //список аггрегрированных операций, объединённых в папку
        list.asSequence().filter {
            it is AggregateMenuItemInfo
        }.forEach {
            aggregatedItems.add(it)
        }
        //отображено максимум 19 шаблонов в исходном порядке
        list.asSequence().filter {
            it is MenuItemInfo<*> && it.itemData is MenuItemData.IdRef.TemplateItemData
        }.take(19).forEach {
            aggregatedItems.add(it)
        }
        //добавить автоплатежи
        list.asSequence().filter {
            it is MenuItemInfo<*> && it.itemData is MenuItemData.IdRef.AutoContractorPaymentItemData
        }.forEach {
            aggregatedItems.add(it)
        }
        //добавить регулярные платежи
        list.asSequence().filter {
            it is MenuItemInfo<*> && it.itemData is MenuItemData.IdRef.ScheduledPaymentItemData
        }.forEach {
            aggregatedItems.add(it)
        }
        // Each group takes a separate pass over the input, so an item can appear more than once
        // only if it appears more than once in the input.
        return aggregatedItems
    }

    /**
     * Формирование списка операций для отображения на экране. Для прочих Блоков условий нет
     * @param list список реквизитов услуг и типов перечисления/отображения адаптированный по экранам
     * @return исходный список без изменений
     */
    private fun buildDefaultList(list: List<BaseMenuItemInfo>) = list
}
