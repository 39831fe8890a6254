/*
 * Returns a logo size code string from the screen density, for use with partner detail logos: low,
 * medium and high density get "flat-eighth", every other density gets "flat-quarter".
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners

import android.content.Context
import android.util.DisplayMetrics

class InstallmentPartnerLogoHelper(private val context: Context) {

    fun getDetailLogoSizeCode(): String {
        val res = context.resources
        val density = res.displayMetrics.densityDpi

        // Only these three exact values match, so tvdpi (213), xhdpi and higher all fall to the
        // else branch.
        return if (density == DisplayMetrics.DENSITY_LOW
            || density == DisplayMetrics.DENSITY_MEDIUM
            || density == DisplayMetrics.DENSITY_HIGH
        ) {
            // ldpi, mdpi, hdpi
            "flat-eighth"
        } else {
            // other densities
            "flat-quarter"
        }
    }

}
