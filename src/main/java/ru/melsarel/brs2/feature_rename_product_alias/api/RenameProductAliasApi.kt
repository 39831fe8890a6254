/*
 * Exposes the rename-alias feature's starter through the module injector API.
 */
package ru.melsarel.brs2.feature_rename_product_alias.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface RenameProductAliasApi: BaseAPI {

    fun starter(): RenameProductAliasStarter
}
