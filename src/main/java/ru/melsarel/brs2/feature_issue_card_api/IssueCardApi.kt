/*
 * Exposes the issue-card feature to other modules through one screen starter.
 */
package ru.melsarel.brs2.feature_issue_card_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface IssueCardApi: BaseAPI {
    fun starter() : IssueCardStarter
}
