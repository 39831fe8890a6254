/*
 * Builds the personal menu section from four sources loaded in parallel: accruals and issued
 * bills, templates, auto-payments and scheduled payments. Single.zip waits for all four results
 * and passes them to ResultBuilder. ResultBuilder's computed properties merge the results into one
 * fatal flag, a list of non-fatal error source names, and the items of the successful sources.
 * Only templates are loaded with errors marked as fatal.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata

import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.MenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Интерактор формирования данных для персонального раздела меню.
 */
class BuildPersonalMenuData(
    repository: MenuItemDataRepository,
    private val accrualsProvider: AccrualsProvider,
    private val templatesProvider: TemplatesProvider,
    private val autoPaymentsProvider: AutoPaymentsProvider,
    private val scheduledPaymentsProvider: ScheduledPaymentsProvider
) : BuildMenuDataInteractor(MenuDataCategory.PERSONAL, repository) {

    override fun buildMenuItems(refresh: Boolean): Single<MenuItemsBuildResult> {
        // If any of the four Singles emits an error instead of a result, the zipped Single fails
        // and no MenuItemsBuildResult is built.
        return Single.zip(
            // Список начислений и выставленных счетов
            accrualsProvider.load(isFullReload = refresh, markErrorAsFatal = false),

            // Список шаблонов
            templatesProvider.load(isFullReload = refresh, markErrorAsFatal = true),

            // Список автоплатежей
            autoPaymentsProvider.load(isFullReload = refresh, markErrorAsFatal = false),

            // Список платежей по расписанию
            scheduledPaymentsProvider.load(isFullReload = refresh, markErrorAsFatal = false),

            ::ResultBuilder
        ).map { builder ->
            return@map MenuItemsBuildResult(
                category = MenuDataCategory.PERSONAL,
                hasFatalErrors = builder.hasFatalErrors,
                hasNonFatalErrors = builder.hasNonFatalErrors,
                nonFatalErrorSources = builder.nonFatalErrorSources,
                items = builder.items
            )
        }
    }

    /**
     * Собирает общий результат из результатов загрузки отдельных источников.
     */
    private class ResultBuilder(
        /**
         * Пока не сгруппированные по под-группам начисления и выставленные счета
         */
        private val accrualsAggregate: SingleSourceMenuItemsBuildResult,

        /**
         * Результаты загрузки и построения элементов меню для шаблонов
         */
        private val templates: SingleSourceMenuItemsBuildResult,

        /**
         * Результаты загрузки и построения элементов меню для автоплатежей
         */
        private val autoPayments: SingleSourceMenuItemsBuildResult,

        /**
         * Результаты загрузки и построения элементов меню для платежей по расписанию
         */
        private val scheduledPayments: SingleSourceMenuItemsBuildResult
    ) {

        /**
         * Ошибки фатальные, если загрузка хотя бы одного источника завершилась фатальной ошибкой
         */
        val hasFatalErrors: Boolean
            get() = accrualsAggregate is SingleSourceMenuItemsBuildResult.FatalError
                    || templates is SingleSourceMenuItemsBuildResult.FatalError
                    || autoPayments is SingleSourceMenuItemsBuildResult.FatalError
                    || scheduledPayments is SingleSourceMenuItemsBuildResult.FatalError

        /**
         * Built from nonFatalErrorSources, so each read rebuilds that list. It is true when any
         * source is a NonFatalError, or is a Success that carries errorSources.
         */
        val hasNonFatalErrors: Boolean
            get() = nonFatalErrorSources.isNotEmpty()

        /**
         * Names follow the fixed source order, and a FatalError source adds nothing here. Example:
         * accruals is a NonFatalError and auto-payments is a Success with one error source. The
         * list is then the accruals label followed by that one name.
         */
        val nonFatalErrorSources: List<String>
            get() = mutableListOf<String>()
                .apply {
                    addNonFatalSource(accrualsAggregate, "Начисления и выставленные счета", this)
                    addNonFatalSource(templates, "Шаблоны", this)
                    addNonFatalSource(autoPayments, "Автоплатежи", this)
                    addNonFatalSource(scheduledPayments, "Платежи по расписанию", this)
                }

        /**
         * Items are joined in source order: accruals, templates, auto-payments, scheduled
         * payments. Failed sources add nothing while the other sources still contribute, so a
         * result flagged fatal can still carry items. The getter builds a new list on each read.
         */
        val items: List<BaseMenuItemInfo>
            get() = mutableListOf<BaseMenuItemInfo>().apply {
                addIfSuccess(accrualsAggregate, this)
                addIfSuccess(templates, this)
                addIfSuccess(autoPayments, this)
                addIfSuccess(scheduledPayments, this)
            }

        private fun addIfSuccess(
            result: SingleSourceMenuItemsBuildResult,
            list: MutableList<BaseMenuItemInfo>
        ) {
            // Only a Success adds items, whether fatal or non-fatal errors occurred elsewhere or
            // not.
            if (result !is SingleSourceMenuItemsBuildResult.Success) return

            // Aggregate items with a count of zero or less are dropped, so empty aggregates are
            // hidden. Items of other types pass through as they are.
            result.menuItems
                .filterNot { it is AggregateMenuItemInfo && it.count <= 0 }
                .forEach {
                    list.add(it)
                }
        }

        private fun addNonFatalSource(
            result: SingleSourceMenuItemsBuildResult,
            sourceName: String,
            list: MutableList<String>
        ) {
            if (result is SingleSourceMenuItemsBuildResult.NonFatalError) {
                list.add(sourceName)
            }

            // A successful source can still report failed sub-sources through errorSources. Those
            // names are added as given, after any names already in the list.
            if (result is SingleSourceMenuItemsBuildResult.Success && result.errorSources.isNotEmpty()) {
                list.addAll(result.errorSources)
            }
        }
    }

}
