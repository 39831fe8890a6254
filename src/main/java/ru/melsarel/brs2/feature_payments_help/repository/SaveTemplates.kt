/*
 * Replaces the cached payment templates in paymentsDb with those in a server response.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTemplate

fun PaymentHelpRepositoryImpl.saveTemplates(template: ResponseTemplate) {
    // Clearing before adding leaves only the templates from this response; an empty list leaves
    // none cached.
    paymentsDb.clearTemplates()
    paymentsDb.addTemplates(template.templates.map { it.toDBO() })
}
