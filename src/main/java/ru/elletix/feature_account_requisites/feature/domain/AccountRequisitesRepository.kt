/*
 * Data source contract that fetches one contract's requisites and returns them wrapped in
 * RequestResult rather than as a bare model.
 */
package ru.elletix.feature_account_requisites.feature.domain

import ru.elletix.feature_account_requisites.feature.model.AccountRequisitesModel
import ru.melsarel.brs2.rest_api.RequestResult

interface AccountRequisitesRepository {

    suspend fun getAccountRequisites(contractId: Int): RequestResult<AccountRequisitesModel>

}
