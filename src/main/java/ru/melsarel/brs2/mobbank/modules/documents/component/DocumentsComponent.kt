/*
 * Dagger component for the documents screens: it exposes the appeals use case and injects fields
 * into the appeals list, sign-requests list and single sign-request activities.
 */
package ru.melsarel.brs2.mobbank.modules.documents.component

import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase

interface DocumentsComponent {
    fun getAppealsUseCase(): GetAppealsListUseCase
    fun inject(activity: AppealsListActivity)
    fun inject(activity: SignRequestsListActivity)
    fun inject(activity: SignRequestActivity)
}
