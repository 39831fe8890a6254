/*
 * Carries the inputs for paying a template from one Android component to another as a Parcelable:
 * a template id, an optional preloaded template, a default source id, a quick-repeat operation id
 * and an amount. writeToParcel and CREATOR must handle the fields in the same order. Each nullable
 * nested object is preceded by an int flag, 1 if present and 0 if absent, so the reader knows
 * whether to parse it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

data class PayTemplateOperationParams(
    val templateId: String? = null,
    val template: TemplateThrough? = null,
    val defaultSourceIdBlank: String? = null,
    val quickRepeatOperationId: String? = null,
    val amountValue: AmountValue? = null
) : Parcelable {
    companion object {
        /**
         * A shared instance with every field null.
         */
        val NULL = PayTemplateOperationParams()

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayTemplateOperationParams> {
            // Reads the fields in writeToParcel's order. For example, a null template is read back
            // as a 0 flag, so no TemplateThrough is parsed before defaultSourceIdBlank.
            override fun createFromParcel(parcel: Parcel): PayTemplateOperationParams = PayTemplateOperationParams(
                parcel.readString(),
                if (parcel.readInt() != 0) TemplateThrough.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AmountValue.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<PayTemplateOperationParams?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(templateId)
        // The flag must come before the nested object so that createFromParcel can skip it when it
        // is absent.
        if (template != null) {
            writeInt(1)
            template.writeToParcel(this, 0)
        } else writeInt(0)
        writeString(defaultSourceIdBlank)
        writeString(quickRepeatOperationId)
        if (amountValue != null) {
            writeInt(1)
            amountValue.writeToParcel(this, 0)
        } else writeInt(0)
    }

    override fun describeContents(): Int = 0
}
