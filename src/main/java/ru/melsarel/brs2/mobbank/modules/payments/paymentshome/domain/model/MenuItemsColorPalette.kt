/*
 * Resolves background and foreground colour ints for payment menu items from their runtime type
 * and, for MenuItemInfo, from the menuDataCategory of its itemData. Each colour is read from the
 * Context's resources lazily, at most once per palette instance, so the palette keeps the Context
 * for as long as it lives. Separate method pairs cover the main fragment, the list rendering and
 * app search results, and the nullable ones return null where no colour is picked.
 * AccrualsAggregateMenuItemInfo and PAYMENTS or TRANSFERS items are the cases that differ from the
 * defaults.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AccrualsAggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

class MenuItemsColorPalette(private val context: Context) {

  @get:DrawableRes
  val bankClientMarker = R.drawable.png_payment_icon_bank_client_home

  private val accrualsBackgroundColor: Int by lazy {
    ContextCompat.getColor(context, R.color.colorPrimary)
  }
  private val paymentCircleDefaultBackground: Int by lazy {
    ContextCompat.getColor(context, R.color.circleDefaultBackground)
  }
  private val foregroundColorOnLight: Int by lazy {
    ContextCompat.getColor(context, R.color.circleForegroundOnLight)
  }
  private val foregroundColorOnDark: Int by lazy {
    ContextCompat.getColor(context, R.color.white)
  }

  /**
   * Accruals aggregates get the primary colour, and menu items get a background only when their
   * category is PERSONAL or CONTACTS, so a PAYMENTS item returns null.
   */
  fun menuItemMainFragmentBackgroundColor(menuItemInfo: BaseMenuItemInfo): Int? {
    return when (menuItemInfo) {
      is AccrualsAggregateMenuItemInfo -> accrualsBackgroundColor
      is MenuItemInfo<*> -> {
        when  {
          menuItemInfo.itemData.menuDataCategory == MenuDataCategory.PERSONAL -> paymentCircleDefaultBackground
          menuItemInfo.itemData.menuDataCategory == MenuDataCategory.CONTACTS -> paymentCircleDefaultBackground
          else -> null
        }
      }
      else -> null
    }
  }

  fun menuItemInMainFragmentForegroundColor(menuItemInfo: BaseMenuItemInfo): Int? {
    return when (menuItemInfo) {
      is AccrualsAggregateMenuItemInfo -> foregroundColorOnDark
      is MenuItemInfo<*> -> {
        when  {
          menuItemInfo.itemData.menuDataCategory == MenuDataCategory.PAYMENTS -> foregroundColorOnLight
          menuItemInfo.itemData.menuDataCategory == MenuDataCategory.TRANSFERS -> foregroundColorOnLight
          else -> foregroundColorOnDark
        }
      }
      else -> foregroundColorOnDark
    }
  }

  /**
   * Returns the same default circle background for every item, and the argument is never read.
   */
  fun menuItemAppSearchResultBackgroundColor(menuItemInfo: BaseMenuItemInfo): Int {
      return paymentCircleDefaultBackground
  }

  fun menuItemAppSearchResultForegroundColor(menuItemInfo: BaseMenuItemInfo): Int {
    return foregroundColorOnDark
  }

  fun menuItemInListForegroundColor(menuItemInfo: BaseMenuItemInfo): Int? {
    return when (menuItemInfo) {
      is AccrualsAggregateMenuItemInfo -> foregroundColorOnDark
      is MenuItemInfo<*> -> {
        when  {
            menuItemInfo.itemData.menuDataCategory == MenuDataCategory.PAYMENTS -> foregroundColorOnLight
            menuItemInfo.itemData.menuDataCategory == MenuDataCategory.TRANSFERS -> foregroundColorOnLight
            else -> foregroundColorOnDark
        }
      }
      else -> foregroundColorOnDark
    }
  }
  /**
   * Mirrors the list foreground rule: PAYMENTS and TRANSFERS items, which use
   * foregroundColorOnLight, return null here, while other categories get the default circle
   * background; anything that is not MenuItemInfo, accruals aggregates included, returns null.
   */
  fun menuItemInListBackgroundColor(menuItemInfo: BaseMenuItemInfo): Int? {
    return when (menuItemInfo) {
      is MenuItemInfo<*> -> {
        when  {
            menuItemInfo.itemData.menuDataCategory == MenuDataCategory.PAYMENTS -> null
            menuItemInfo.itemData.menuDataCategory == MenuDataCategory.TRANSFERS -> null
            else -> paymentCircleDefaultBackground
        }
      }
      else -> null
    }
  }

  companion object

}
