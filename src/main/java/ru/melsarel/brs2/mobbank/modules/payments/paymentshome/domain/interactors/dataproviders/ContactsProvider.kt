/*
 * Builds the contact-based menu items for the payments home screen: a fixed pay-by-phone entry
 * followed by phone numbers from the recently used (LRU) list and the address book. `load` first
 * checks the `READ_CONTACTS` permission and, without it, returns `FatalError` whatever
 * `markErrorAsFatal` says. With permission, it zips the address book load with the LRU load.
 * `createContactItemsList` then merges the numbers and removes duplicates by unique key, and
 * `buildMenuItems` puts the action item in front. No `onErrorReturn` is applied here, so a failing
 * source ends the returned `Single` with an error instead of an error result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemLocation
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult

class ContactsProvider(
 private val context: Context,
 private val loadActualContactsInfo: LoadActualContactsInfo,
 private val loadLruContactItems: LoadLruContactItems,
 private val menuItemsInfoFactory: MenuItemsInfoFactory
 ) {
  /**
   * Загрузить контакты.
   * @param isFullReload признак полной перезагрузки
   * @param markErrorAsFatal признак того, что ошибка загрузки - фатальная
   */
  fun load(isFullReload: Boolean, markErrorAsFatal: Boolean): Single<SingleSourceMenuItemsBuildResult> =
   if (isGranted()) {
    // `Single.zip` waits for both sources and calls the combiner once with both values. If either
    // source fails, the zipped `Single` fails.
    Single.zip(loadActualContactsInfo.invoke(isFullReload),
     loadLruContactItems.invoke(),
     { addressBookContactInfoLoadResult, lruItems ->
      handleResult(addressBookContactInfoLoadResult, lruItems, markErrorAsFatal)
     })
   } else {
    // Lack of permission is reported as `FatalError` even when `markErrorAsFatal` is false.
    Single.just(SingleSourceMenuItemsBuildResult.FatalError)
   }

  /**
   * The check runs on every `load` call, so a permission granted later takes effect on the next
   * load.
   */
  private fun isGranted() =
   ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

  /**
   * `markErrorAsFatal` is not used here; every combined result becomes `Success`.
   */
  private fun handleResult(
   result: AddressBookContactInfoLoadResult,
   lruItems: List<AddressBookContactItem>,
   markErrorAsFatal: Boolean
  ): SingleSourceMenuItemsBuildResult =
   createContactItemsList(result, lruItems).let {
    buildMenuItems(it)
   }.let {
    SingleSourceMenuItemsBuildResult.Success(it)
   }

  private fun createContactItemsList(
   result: AddressBookContactInfoLoadResult,
   lruItems: List<AddressBookContactItem>
  ): List<AddressBookContactItemPhone> {
   // The output order is LRU phones first, then bank-client phones, then other phones.
   // `uniqueKeys` holds every key that must not be added again.
   val contactItems = mutableListOf<AddressBookContactItemPhone>()
   val uniqueKeys = mutableSetOf<String>()

   //Добавляем в список контактов те телефонные номера, которые находятся в LRU-списке контактов (LRU-список - недавно использованные контакты)
   lruItems
    .filterIsInstance<AddressBookContactItemPhone>()
    .forEach { contactItems.add(it) }
   // Keys are taken from all LRU items, including those that are not
   // `AddressBookContactItemPhone`. Any address book phone sharing a key with an LRU item is
   // therefore skipped later.
   lruItems.forEach { uniqueKeys.add(it.getUniqueKey()) }

   // Формируем список всех телефонных номеров из адресной книги, отсортированный по отображаемому имени
   val bankContactPhoneItems = mutableListOf<AddressBookContactItemPhone>()
   result.items.forEach {
    // One address book entry can contribute several phone items, one per element of
    // `phoneItems()`.
    bankContactPhoneItems.addAll(it.phoneItems())
   }
   // Sorting happens once before both passes below, so each pass adds its items in the order given
   // by `DISPLAY_NAME_COMPARATOR`.
   bankContactPhoneItems.sortWith(AddressBookContactItem.DISPLAY_NAME_COMPARATOR)

   // Добавляем телефонные номера клиентов банка
   bankContactPhoneItems.filter { it.isBankClient }
    .forEach {
     // Bank-client numbers are added without any size limit, so this pass alone can push the list
     // past 30.
     val key = it.getUniqueKey()
     if (!uniqueKeys.contains(key)) {
      contactItems.add(it)
      uniqueKeys.add(key)
     }
    }

   // Добавляем оставшиеся телефонные номера, пока в списке не станет больше 30 штук
   for (index in 0 until bankContactPhoneItems.size) {
    // The size is checked before each item, so this pass can end at 31 entries. For example,
    // starting at 29, one item is added (30), another is added because 30 is not greater than 30
    // (31), and the loop then breaks. If the list already holds more than 30, nothing is added
    // here.
    if (contactItems.size > 30) {
     break
    }
    val item = bankContactPhoneItems[index]
    // Bank clients were handled in the previous pass and are skipped here.
    if (!item.isBankClient) {
     val key = item.getUniqueKey()
     if (!uniqueKeys.contains(key)) {
      contactItems.add(item)
      uniqueKeys.add(key)
     }
    }
   }
   return contactItems
  }

  private fun buildMenuItems(list: List<AddressBookContactItemPhone>): MutableList<BaseMenuItemInfo> {
    // The pay-by-phone entry is always added first with order 0, so even an empty contact list
    // yields a `Success` holding this item.
    val menuItems = mutableListOf<BaseMenuItemInfo>()
    // Платеж по номеру телефона
    menuItems.add(
      menuItemsInfoFactory.createActionCodeMenuItem(
        caption = "Оплатить по телефону",
        subCategoryTitle = "Платежи",
        actionCode = MenuItemActionCode.PAY_BY_PHONE_NUMBER,
        location = MenuItemLocation.BOTH,
        menuDataCategory = MenuDataCategory.CONTACTS,
        order = 0,
        menuId = 600,
        firstLetterSearchKeyWords = TransferKind.TRANSFER_PHONE_NUMBER.searchKeyWords
      )
    )
    // Пункты меню для номеров из LRU-списка и адресной книги
    menuItems.addAll(menuItemsInfoFactory.createContactItemMenuItems(list, 1))
    return menuItems
  }
}
