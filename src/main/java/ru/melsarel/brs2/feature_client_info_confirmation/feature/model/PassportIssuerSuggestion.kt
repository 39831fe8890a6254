/*
 * Holds one suggested passport-issuing office as a parcelable value, with regionCode and type
 * optional, and shows it through Named.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Подсказка подразделения, выдавшего паспорт.
 */
@Parcelize
data class PassportIssuerSuggestion(
    val issuerName: String,
    val code: String,
    val regionCode: String?,
    val type: String?
) : Parcelable, Named {
    /**
     * Computed from issuerName on each read, so it always matches it and is not parcelled
     * separately.
     */
    override val name: TextData
        get() = issuerName.toTextData()
}
