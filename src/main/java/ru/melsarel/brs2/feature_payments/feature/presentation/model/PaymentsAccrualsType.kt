/*
 * Describes which accruals screen variant to show as a parcelable sealed hierarchy; each variant
 * supplies its own screen title.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
sealed class PaymentsAccrualsType : Parcelable {
    abstract val screenTitle: TextData

    data class Default(
        override val screenTitle: TextData = TextData.set(R.string.accruals)
    ) : PaymentsAccrualsType()

    data class ByGisHcs(
        override val screenTitle: TextData = TextData.set(R.string.accruals)
    ) : PaymentsAccrualsType()

    /**
     * Unlike the other variants, the title has no default here and must be passed in together with
     * an image.
     */
    data class Gosuslugi(
        override val screenTitle: TextData,
        val image: ImageData
    ) : PaymentsAccrualsType()
}
