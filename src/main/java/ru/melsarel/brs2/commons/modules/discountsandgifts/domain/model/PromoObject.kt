/*
 * Holds one promo entry and derives display text from it: a rate range, a subtitle chosen by kind,
 * dates parsed on demand and icon fallbacks. writeToParcel and Creator share one field order, with
 * booleans as 1/0 ints, enums as names, lists prefixed by their size and nullable values prefixed
 * by a 1/0 presence flag. COMPARATOR orders entries for display.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils

import timber.log.Timber

data class PromoObject(
    val id: String,
    val code: String,
    val categoryId: String,
    val serverOrder: Int,
    val kind: PromoObjectKind,
    val name: String,
    val description: String,
    val isOnlineStore: Boolean,
    val isPopular: Boolean,
    val partner: String,
    private val type: String,
    val rate: String,
    val imageId: String,
    val startDate: String,
    val endDate: String,
    val geoIcon: String,
    var isNovelty: Boolean,
    var onlineStore: String,
    var isOnlineStoreReady: Int?,
    private val isValid: Boolean,
    val rates: List<PromoRate>,
    val files: List<PromoFile>,
    val ranges: List<PromoRange>,
    var promoPoints: MutableList<PromoPoint>?,
    var registrationStatus: RegistrationStatus,
    val icon: String?
) : Parcelable {

    /**
     * An entry counts as valid only when the stored flag is set and its kind is not UNKNOWN.
     */
    fun isValid(): Boolean = isValid && kind != PromoObjectKind.UNKNOWN

    private fun minMaxRates(): Pair<Int, Int> {
        // Rate strings that fail to parse count as 0, and distinct drops repeated values before
        // min and max are taken.
        val rateStrings = rates.map {
            try {
                it.rate.toInt()
            } catch (e: Exception) {
                0
            }
        }.distinct()
        // With no rates, both min and max are 0, so minMaxRatesStr returns an empty string.
        val min: Int = rateStrings.minOrNull() ?: 0
        val max: Int = rateStrings.maxOrNull() ?: 0
        return min to max
    }

    fun minMaxRatesStr(): String {
        val (min, max) = minMaxRates()
        // For example, rates "5" and "10" give "От 5 до 10%", rates "0" and "7" give "7%", and
        // rates "5" and "5" give "5%".
        return when {
            min == max && min == 0 -> ""
            min == max && min > 0 -> "$min%"
            min > 0 && max == 0 -> "$min%"
            min == 0 && max > 0 -> "$max%"
            else -> "От $min до $max%"
        }
    }

    /**
     * This is evaluated once during construction, so later changes to the var fields do not alter
     * it.
     */
    val discounts2020SubTitle: String = when (kind) {
        PromoObjectKind.DISCOUNT,
        PromoObjectKind.CASHBACK -> name
        PromoObjectKind.INSTALLMENT -> getInstallmentTitle()
        else -> "Неизвестный тип"
    }

    /**
     * The date is parsed on first access and then cached. An empty string yields null, and a parse
     * failure is logged and also yields null.
     */
    val endLocalDate by lazy {
        try {
            endDate.takeIf { it.isNotEmpty() }?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    val startLocalDate by lazy {
        try {
            startDate.takeIf { it.isNotEmpty() }?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * For example, periods 12 and 6 give "Рассрочка на 6" followed by the word form that
     * StringUtils.getTextPlurals picks for 6.
     */
    private fun getInstallmentTitle(): String {
        // The shortest installment period is used; with no ranges minOrNull returns null and the title
        // falls back to the name.
        val bestPeriod = ranges.map { it.period }.minOrNull()
        return if (bestPeriod != null) {
            "Рассрочка на $bestPeriod ${StringUtils.getTextPlurals(bestPeriod, "месяц", "месяца", "месяцев")}"
        } else {
            "Рассрочка $name"
        }
    }

    /**
     * Only NOT_REGISTERED allows registration; every other status returns false.
     */
    fun canBeRegistered() = when (registrationStatus) {
        RegistrationStatus.NOT_REGISTERED -> true
        else -> false
    }

    /**
     * The list view prefers icon and falls back to geoIcon even when geoIcon is empty. The map
     * marker instead prefers a non-empty geoIcon, then icon, then an empty string.
     */
    fun getListIcon() = icon ?: geoIcon
    fun getMapMarkerIcon() = geoIcon.takeIf { it.isNotEmpty() } ?: icon ?: ""

    override fun describeContents() = 0

    /**
     * Every write here must match a read in Creator.createFromParcel in the same position, or all
     * later fields are read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(code)
        writeString(categoryId)
        writeInt(serverOrder)
        writeString(kind.name)
        writeString(name)
        writeString(description)
        writeInt(if (isOnlineStore) 1 else 0)
        writeInt(if (isPopular) 1 else 0)
        writeString(partner)
        writeString(type)
        writeString(rate)
        writeString(imageId)
        writeString(startDate)
        writeString(endDate)
        writeString(geoIcon)
        writeInt(if (isNovelty) 1 else 0)
        writeString(onlineStore)
        // A null value writes only the 0 flag; a non-null value writes 1 followed by the value.
        isOnlineStoreReady?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (isValid) 1 else 0)
        // Each list is written as its size followed by its elements, and every element uses its
        // own writeToParcel with flags 0.
        writeInt(rates.size)
        rates.forEach { it.writeToParcel(this, 0) }
        writeInt(files.size)
        files.forEach { it.writeToParcel(this, 0) }
        writeInt(ranges.size)
        ranges.forEach { it.writeToParcel(this, 0) }
        // The presence flag lets a null list be told apart from an empty one; a present list
        // writes 1, then its size, then its items.
        promoPoints?.let{
            writeInt(1)
            writeInt(it.size)
            it.forEach { it.writeToParcel(this, 0) }
        } ?: writeInt(0)
        writeString(registrationStatus.name)
        writeString(icon)
    }

    class Creator : Parcelable.Creator<PromoObject> {
        /**
         * The !! calls throw if a non-null field arrives as null, and valueOf throws on an enum
         * name that does not exist.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PromoObject(
                id = readString()!!,
                code = readString()!!,
                categoryId = readString()!!,
                serverOrder = readInt(),
                kind = PromoObjectKind.valueOf(readString()!!),
                name = readString()!!,
                description = readString()!!,
                isOnlineStore = readInt() != 0,
                isPopular = readInt() != 0,
                partner = readString()!!,
                type = readString()!!,
                rate = readString()!!,
                imageId = readString()!!,
                startDate = readString()!!,
                endDate = readString()!!,
                geoIcon = readString()!!,
                isNovelty = readInt() != 0,
                onlineStore = readString()!!,
                isOnlineStoreReady = if (readInt() != 0) readInt() else null,
                isValid = readInt() != 0,
                rates = readInt().let { count ->
                    ArrayList<PromoRate>(count).apply {
                        repeat(count) {
                            add(PromoRate.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                files = readInt().let { count ->
                    ArrayList<PromoFile>(count).apply {
                        repeat(count) {
                            // Files are rebuilt through parcelize's parcelableCreator, while the
                            // other lists use each type's CREATOR field.
                            add(parcelableCreator<PromoFile>().createFromParcel(parcel))
                        }
                    }
                },
                ranges = readInt().let { count ->
                    ArrayList<PromoRange>(count).apply {
                        repeat(count) {
                            add(PromoRange.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                promoPoints = if (readInt() != 0) readInt().let { count ->
                    ArrayList<PromoPoint>(count).apply {
                        repeat(count) {
                            add(PromoPoint.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                registrationStatus = RegistrationStatus.valueOf(readString()!!),
                icon = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoObject>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoObject> = Creator()

        /**
         * Novelties sort first, then popular entries, then ascending serverOrder. For example, a
         * novelty with order 5 sorts before a non-novelty with order 1.
         */
        val COMPARATOR = Comparator<PromoObject> { o1, o2 ->
            when {
                o1.isNovelty && !o2.isNovelty -> -1
                !o1.isNovelty && o2.isNovelty -> 1
                o1.isPopular && !o2.isPopular -> -1
                !o1.isPopular && o2.isPopular -> 1
                else -> o1.serverOrder.compareTo(o2.serverOrder)
            }
        }
    }
}
