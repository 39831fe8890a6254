/*
 * Requires implementers to supply a display name as TextData.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

interface Named {
    val name: TextData
}
