/*
 * Exposes the repository's template list as an RxJava 2 Single, converting the RxJava 1 stream
 * with RxJavaInterop.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository

class LoadTemplates2(
    private val repository: TemplatesRepository
) {
    /**
     * Uses LOAD_NORMAL, which means no reload and an empty operation-kind list. Errors pass
     * through unwrapped.
     */
    operator fun invoke(): Single<List<TemplateThrough>> {
        return RxJavaInterop.toV2Single(
            repository.loadTemplates(LoadTemplatesParams.LOAD_NORMAL)
        )
    }
}
