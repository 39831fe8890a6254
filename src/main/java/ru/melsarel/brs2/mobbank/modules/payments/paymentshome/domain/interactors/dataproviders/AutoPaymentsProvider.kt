/*
 * Loads auto payments and turns them into a menu-item build result for the payments home screen.
 * `load` chains two steps. First, `loadData` wraps the loaded list in `TheResult.Success`, or logs
 * a stream error and turns it into `TheResult.Error`. Then `handleResult` either builds items
 * through `MenuItemsInfoFactory` or maps the failure to a fatal or non-fatal error, depending on
 * `markErrorAsFatal`. Because load errors are turned into values, an error from `loadAutoPayments`
 * ends as a normal emission rather than a failed `Single`.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import io.reactivex.Single
import timber.log.Timber

import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayShortInfo
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult

/**
 * Поставщик автоплатежей.
 */
class AutoPaymentsProvider(
  private val loadAutoPayments: LoadAutoPayments,
  private val menuItemsInfoFactory: MenuItemsInfoFactory
) {
  /**
   * Загрузить автоплатежи.
   * @param isFullReload признак полной перезагрузки
   * @param markErrorAsFatal признак того, что ошибка загрузки - фатальная
   */
  fun load(isFullReload: Boolean, markErrorAsFatal: Boolean): Single<SingleSourceMenuItemsBuildResult> {
    return loadData(isFullReload)
      .map { handleResult(it, markErrorAsFatal) }
  }

  private fun loadData(
    isFullReload: Boolean
  ): Single<TheResult<List<AutoContractorPayShortInfo>>> {
    // The explicit type argument on `map` widens `Success` to `TheResult`, so `onErrorReturn` can
    // emit an `Error` into the same stream type.
    return loadAutoPayments.invoke(isFullReload)
      .map<TheResult<List<AutoContractorPayShortInfo>>> { TheResult.Success(it) }
      .doOnError { Timber.e(it) }
      .onErrorReturn { TheResult.Error(it) }
  }

  private fun handleResult(
    result: TheResult<List<AutoContractorPayShortInfo>>,
    markErrorAsFatal: Boolean
  ): SingleSourceMenuItemsBuildResult {
    return when (result) {
      is TheResult.Success -> buildMenuItems(result.data).let { SingleSourceMenuItemsBuildResult.Success(it) }
      is TheResult.Error, TheResult.Null -> when (markErrorAsFatal) {
        true -> SingleSourceMenuItemsBuildResult.FatalError
        false -> SingleSourceMenuItemsBuildResult.NonFatalError
      }
    }
  }

  private fun buildMenuItems(list: List<AutoContractorPayShortInfo>): List<BaseMenuItemInfo> {
    return menuItemsInfoFactory.createAutoPaymentMenuItems(list)
  }
}
