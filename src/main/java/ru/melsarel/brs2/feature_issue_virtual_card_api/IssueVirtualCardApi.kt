/*
 * Public entry point of the virtual-card feature, exposing only its starter.
 */
package ru.melsarel.brs2.feature_issue_virtual_card_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface IssueVirtualCardApi: BaseAPI {
    fun starter(): IssueVirtualCardStarter
}
