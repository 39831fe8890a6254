/*
 * Realm-persisted summary row of one operation history entry, also usable as an app search result.
 * Nothing in the class sets the raw fields, and their setters are private, so they are filled from
 * outside the constructor. After that, updateCalculatedFields must run to derive validity, the
 * implemented flag and the stored external card columns, and updateDateHeader fills the
 * non-persisted header text. The raw state string is exposed only through operationState, which
 * never throws.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

import timber.log.Timber

open class SimplePaymentDocument : RealmObject(),
    AppSearchResultDataItem,
    ServerObject<SimplePaymentDocument> {

    @PrimaryKey
    @Required
    var id: String? = null
        private set
    var documentClassName: String? = null
        private set
    var title: String? = null
        private set
    var time: Date? = null
        private set
    private var sourceTitle: String? = null
    var destinationTitle: String? = null
        private set
    var amount: Long? = null
        private set
    var currency: String? = null
        private set
    private var state: String? = null
    var stateCaption: String? = null
        private set
    var templateCategoryId: String? = null
        private set
    var contractorsGroupId: String? = null
        private set
    var logo: String? = null
        private set

    /**
     * Marked not to be deserialized; updateCalculatedFields sets it, and it is true only when id,
     * documentClassName, title, state and time are all non-null.
     */
    @Expose(deserialize = false)
    var isObjectValid: Boolean = true
        private set

    val operationState: OperationState
        get() {
            return try {
                // A null state maps to NULL; a name matching no OperationState constant makes
                // valueOf throw, which is logged and mapped to UNKNOWN.
                if (state == null) OperationState.NULL else OperationState.valueOf(state!!)
            } catch (e: Exception) {
                Timber.e(e, "Неизвестное состояние операции: $state")
                OperationState.UNKNOWN
            }
        }

    @Ignore
    var dateHeaderText: String = ""
        private set

    /**
     * Stored copies of the fields of the non-persisted externalCardInfo, written by
     * updateCalculatedFields; calling that method while externalCardInfo is null resets all three
     * to null.
     */
    private var externalCardInfoBankName: String? = null
    private var externalCardInfoIconId: String? = null
    private var externalCardInfoPaymentSystem: String? = null
    var isImplemented: Boolean = true
        private set

    override fun updateCalculatedFields(): SimplePaymentDocument {
        isObjectValid = id != null && documentClassName != null && title != null && state != null && time != null
        // The registry receives documentClassName as-is, which can still be null at this point.
        isImplemented = OperationInfoRegistry.isImplemented(documentClassName)

        externalCardInfoBankName = externalCardInfo?.bankName
        externalCardInfoPaymentSystem = externalCardInfo?.paymentSystem
        externalCardInfoIconId = externalCardInfo?.iconId
        return this
    }

    /**
     * The header is computed once from time and does not follow later changes, so call this after
     * time is set.
     */
    fun updateDateHeader() {
        dateHeaderText = DateUtils.dateAsTodayYesterdayOrDayOfMonth(time)
    }

    /**
     * True only for EXECUTED operations whose class the registry supports for repeat; a null
     * documentClassName is passed as an empty string.
     */
    fun isRepeatEnabled(): Boolean {
        return operationState == OperationState.EXECUTED &&
                OperationInfoRegistry.isRepeatSupported(documentClassName.orEmpty())
    }

    /**
     * Not persisted, and nothing in this class assigns it, so it must be filled before
     * updateCalculatedFields for the external card columns to get values.
     */
    @Ignore
    private var externalCardInfo: ExternalCardInfo? = null
    @Ignore
    private var iconBackgroundColor: Int = 0
    /**
     * Every entry reports the same fixed group code.
     */
    override fun groupCode(): String = "История"
    override fun title(): String = title ?: ""
    override fun setIconBackgroundColor(iconBackgroundColor: Int) { this.iconBackgroundColor = iconBackgroundColor }
    @Ignore
    override var searchItemOrder: Int = 0
    override fun hasDynamicBackgroundIconColor(): Boolean = true
}
