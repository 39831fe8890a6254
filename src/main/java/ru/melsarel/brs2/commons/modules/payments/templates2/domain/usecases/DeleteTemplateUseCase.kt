/*
 * Removes a template, then drops cached template data and marks the personal payments menu for
 * reload, all as one Completable.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import hu.akarnokd.rxjava.interop.RxJavaInterop

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Completable

/**
 * Удаления шаблона из справочника
 */
class DeleteTemplateUseCase(
    private val repository: TemplatesRepository,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {

    /**
     * Удалить шаблон
     */
    operator fun invoke(templateId: String): Completable {
        // andThen starts each step only after the previous one completes, so a failed deletion
        // skips clearing and menu invalidation. The RxJava 2 invalidation is converted to v1 so it
        // can be chained here.
        return repository.deleteTemplate(templateId)
            .andThen(repository.clear())
            .andThen(RxJavaInterop.toV1Completable(invalidatePaymentsMenuData(MenuDataCategory.PERSONAL)))
    }
}
