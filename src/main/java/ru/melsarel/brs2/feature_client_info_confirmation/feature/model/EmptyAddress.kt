/*
 * Singleton Named placeholder whose name is the no_organization_address string resource, converted
 * to TextData on every read.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

object EmptyAddress : Named {
    override val name: TextData
        get() = R.string.no_organization_address.toTextData()
}
