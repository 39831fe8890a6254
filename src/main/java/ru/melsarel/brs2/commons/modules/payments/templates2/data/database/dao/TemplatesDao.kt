/*
 * Declares the storage operations for payment templates as RxJava Single and Completable calls:
 * load all, load one by id, replace the whole set, check expiry, and clear.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.Completable
import rx.Single

interface TemplatesDao {
    fun loadTemplates(): Single<List<TemplateThrough>>
    fun loadTemplate(templateId: String): Single<TemplateThrough?>
    fun saveTemplates(templates: List<TemplateThrough>): Single<List<TemplateThrough>>
    fun isDataExpired(): Single<Boolean>
    fun clear(): Completable
}
