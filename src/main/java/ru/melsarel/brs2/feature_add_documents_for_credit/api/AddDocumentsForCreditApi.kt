/*
 * Public entry of the credit documents feature, exposing only its screen starter.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AddDocumentsForCreditApi : BaseAPI {
    fun starter(): AddDocumentsForCreditStarter
}
