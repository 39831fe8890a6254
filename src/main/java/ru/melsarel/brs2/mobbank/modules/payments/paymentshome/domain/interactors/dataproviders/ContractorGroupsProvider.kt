/*
 * Loads contractor groups and maps them to menu items for the payments home screen. `load` runs
 * `doLoadContractorGroup`, which wraps the loaded list in `TheResult.Success`, or logs a stream
 * error and turns it into `TheResult.Error`. `createMenuItemsResult` then turns that value into a
 * build result. A failure or `TheResult.Null` becomes `FatalError` or `NonFatalError` according to
 * `markErrorAsFatal`.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import io.reactivex.Single
import timber.log.Timber

import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult

class ContractorGroupsProvider(
 private val loadContractorGroups: LoadContractorGroups,
 private val menuItemsInfoFactory: MenuItemsInfoFactory
) {

 /**
  * Загрузить группы контрагентов.
  * @param isFullReload признак полной перезагрузки
  * @param markErrorAsFatal признак того, что ошибка загрузки - фатальная
  */
 fun load(isFullReload: Boolean, markErrorAsFatal: Boolean): Single<SingleSourceMenuItemsBuildResult> =
  doLoadContractorGroup(isFullReload)
   .map { result -> createMenuItemsResult(result, markErrorAsFatal) }

 /**
  * The first argument to `loadContractorGroups` is always true; only `isFullReload` comes from the
  * caller. The explicit `map` type lets `onErrorReturn` emit `Error` into the same stream type.
  */
 private fun doLoadContractorGroup(isFullReload: Boolean): Single<TheResult<List<ContractorsGroup>>> =
  loadContractorGroups.invoke(true, isFullReload)
   .map<TheResult<List<ContractorsGroup>>> { TheResult.Success(it) }
   .doOnError { Timber.e(it) }
   .onErrorReturn { TheResult.Error(it) }

 private fun createMenuItemsResult(
  result: TheResult<List<ContractorsGroup>>,
  markErrorAsFatal: Boolean
 ): SingleSourceMenuItemsBuildResult =
  when (result) {
   is TheResult.Success -> SingleSourceMenuItemsBuildResult.Success(
    menuItemsInfoFactory.createContractorGroupMenuItems(
     result.data,
     0
    )
   )
   is TheResult.Error, TheResult.Null -> when (markErrorAsFatal) {
    // For example, a load error with `markErrorAsFatal` set to true gives `FatalError`, while
    // `TheResult.Null` with it set to false gives `NonFatalError`.
    true -> SingleSourceMenuItemsBuildResult.FatalError
    false -> SingleSourceMenuItemsBuildResult.NonFatalError
   }
  }

}
