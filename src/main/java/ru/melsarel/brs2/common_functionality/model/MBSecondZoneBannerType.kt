/*
 * Parses a second-zone banner type by exact constant name.
 */
package ru.melsarel.brs2.common_functionality.model

enum class MBSecondZoneBannerType {
    COMMON,
    MAIN,
    INVOICES,
    FLAT,
    FAVORITS,
    PAYMENTS_TRANSFERS,
    UNKNOWN;

    companion object {
        fun typeOf(type: String?): MBSecondZoneBannerType? {
            // Null or empty gives null, while other unmatched text gives UNKNOWN, separating
            // missing from unrecognised.
            if (type.isNullOrEmpty()) return null

            val mBannerType: MBSecondZoneBannerType? = values().find {
                it.name == type
            }

            return mBannerType ?: UNKNOWN
        }
    }
}
