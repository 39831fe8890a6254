/*
 * Identifies card payment networks from the leading digits of a card number, and converts between
 * network objects, name strings and icon resources. Each network is a Parcelable singleton case of
 * a sealed class. Some networks appear twice under different spellings. fromCardNumber strips
 * non-digits and tests the number's prefix against every range in a lookup table, returning a
 * network only when exactly one distinct network matches. The other companion functions map
 * objects to drawable IDs or names, and parse names back, folding both Mir spellings into one
 * object.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.R
import kotlin.math.max
import kotlin.math.min

/**
 * Every case is a singleton object, so the companion's == checks and when branches compare against
 * these fixed instances. AmEx/AmericanExpress, CUP/CPU, Mir/MirName and Visa/VisaName share one
 * icon each.
 */
sealed class PaymentSystem(val name: String) : Parcelable {
    /**
     * Prints the object's class name together with its name, for example Mir(name=МИР).
     */
    override fun toString(): String = "${this::class.simpleName}(name=$name)"

    @Parcelize
    object AmEx : PaymentSystem("AmEx")

    @Parcelize
    object AmericanExpress : PaymentSystem("American Express")

    @Parcelize
    object CPU : PaymentSystem("CPU")

    @Parcelize
    object CUP : PaymentSystem("CUP")

    @Parcelize
    object DinersClub : PaymentSystem("DinersClub")

    @Parcelize
    object Discover : PaymentSystem("Discover")

    @Parcelize
    object Maestro : PaymentSystem("Maestro")

    @Parcelize
    object MasterCard : PaymentSystem("MasterCard")

    @Parcelize
    object Mir : PaymentSystem("МИР")

    @Parcelize
    object MirName : PaymentSystem("Mir")

    @Parcelize
    object RSB : PaymentSystem("RSB")

    @Parcelize
    object Unknown : PaymentSystem("Unknown")

    @Parcelize
    object Visa : PaymentSystem("Visa")

    @Parcelize
    object VisaName : PaymentSystem("VISA")

    companion object {
        /**
         * This must be declared before intervalLookup, because companion properties initialize in
         * order. It already holds 1 when the also block below raises it to the longest bound
         * length, which is 4 for this table.
         */
        private var minDigits = 1
        /**
         * Keys are (start, end) prefix bounds compared digit-wise, and a null end limits the range
         * to the single prefix start. Ranges may overlap, and fromCardNumber resolves this by
         * requiring a unique result.
         */
        private val intervalLookup: Map<Pair<String, String?>, PaymentSystem> = hashMapOf(
            Pair("2221", "2720") to MasterCard,
            Pair("300", "305") to DinersClub,
            Pair("309", null) to DinersClub,
            Pair("34", null) to AmEx,
            Pair("36", null) to DinersClub,
            Pair("37", null) to AmEx,
            Pair("38", "39") to DinersClub,
            Pair("4", null) to Visa,
            Pair("50", null) to Maestro,
            Pair("51", "55") to MasterCard,
            Pair("56", "59") to Maestro,
            Pair("6011", null) to Discover,
            Pair("61", null) to Maestro,
            Pair("62", null) to Discover,
            Pair("63", null) to Maestro,
            Pair("644", "649") to Discover,
            Pair("65", null) to Discover,
            Pair("66", "69") to Maestro,
            Pair("88", null) to Discover,
            Pair("2", null) to Mir,
        ).also {
            it.keys.forEach { interval ->
                minDigits = max(minDigits, interval.first.length)
                interval.second?.let {
                    minDigits = max(minDigits, it.length)
                }
            }
        }

        // Compares the leading digits of the number with the bounds of the interval
        private fun isNumberInInterval(number: String, intervalStart: String, intervalEnd: String?): Boolean {
            // Both sides are cut to the shorter of the two lengths, so a number shorter than the
            // bound is judged only on the digits it has. For example, "22" against "2221" compares
            // 22 with 22 and passes.
            if (number.substring(0, min(number.length, intervalStart.length)).toLong() <
                intervalStart.substring(0, min(number.length, intervalStart.length)).toLong()) {
                return false
            }
            // A null end makes the upper check reuse the start, which turns the range into an
            // exact prefix match. For example, "4111" against "4" checks 4 ≤ 4 ≤ 4.
            val max = intervalEnd ?: intervalStart
            if (number.substring(0, min(number.length, max.length)).toLong() >
                max.substring(0, min(number.length, max.length)).toLong()) {
                return false
            }
            return true
        }
        fun fromCardNumber(numStr: String?): PaymentSystem {
            // The length test runs on the raw string before filtering, so separators count toward
            // the two characters. For example, "4-" passes here and continues as "4".
            if (numStr == null || numStr.length < 2) {
                return Unknown
            }
            val number = numStr.filter { it.isDigit() }
            if (number.isEmpty()) {
                return Unknown
            }

            // Every table entry is tested, and toSet collapses entries that point to the same
            // network. For example, "30" matches both "300".."305" and "309", yet yields only
            // DinersClub.
            var matches = intervalLookup.mapNotNull {
                it.takeIf { (interval, _) ->
                    isNumberInInterval(number, interval.first, interval.second)
                }?.value
            }.toSet()

            // No match, or matches for two different networks, gives Unknown. For example, "1234"
            // matches no entry.
            if (matches.size != 1) {
                return Unknown
            }
            return matches.first()
        }
        fun imageResource(system: PaymentSystem): Int? {
            // The when has no else branch, so adding a subclass without a branch here fails to
            // compile. Maestro, RSB and Unknown have no icon and return null.
            return when (system) {
                AmEx -> R.drawable.icon_paymensystem_amex
                AmericanExpress -> R.drawable.icon_paymensystem_amex
                CUP -> R.drawable.icon_paymensystem_cup
                CPU -> R.drawable.icon_paymensystem_cup
                DinersClub -> R.drawable.icon_paymensystem_dc
                Discover -> R.drawable.icon_paymensystem_discover
                Maestro -> null
                MasterCard -> R.drawable.icon_paymensystem_mc
                Mir -> R.drawable.icon_paymensystem_mir
                MirName -> R.drawable.icon_paymensystem_mir
                RSB -> null
                Unknown -> null
                Visa -> R.drawable.icon_paymensystem_visa
                VisaName -> R.drawable.icon_paymensystem_visa
            }
        }
        /**
         * Unknown and null both fall through to the last branch and give null. Mir is sent as
         * MirName's "Mir" rather than its own "МИР".
         */
        fun nullableNameDTO(system: PaymentSystem?): String? {
            return if (system == AmEx) {
                system.name
            } else if (system == AmericanExpress) {
                system.name
            } else if (system == CUP) {
                system.name
            } else if (system == CPU) {
                system.name
            } else if (system == DinersClub) {
                system.name
            } else if (system == Discover) {
                system.name
            } else if (system == Maestro) {
                system.name
            } else if (system == MasterCard) {
                system.name
            } else if (system == Mir) {
                MirName.name
            } else if (system == MirName) {
                system.name
            } else if (system == RSB) {
                system.name
            } else if (system == Visa) {
                system.name
            } else if (system == VisaName) {
                system.name
            } else {
                null
            }
        }
        /**
         * Uses the same mapping as nullableNameDTO, except that Unknown and null give "Unknown",
         * so the result is never null.
         */
        fun nameDTO(system: PaymentSystem?): String {
            if (system == AmEx) {
                return system.name
            } else if (system == AmericanExpress) {
                return system.name
            } else if (system == CUP) {
                return system.name
            } else if (system == CPU) {
                return system.name
            } else if (system == DinersClub) {
                return system.name
            } else if (system == Discover) {
                return system.name
            } else if (system == Maestro) {
                return system.name
            } else if (system == MasterCard) {
                return system.name
            } else if (system == Mir) {
                return MirName.name
            } else if (system == MirName) {
                return system.name
            } else if (system == RSB) {
                return system.name
            } else if (system == Visa) {
                return system.name
            } else if (system == VisaName) {
                return system.name
            } else {
                return Unknown.name
            }
        }

        /**
         * Matches name strings exactly and case-sensitively: "VISA" gives VisaName and "visa"
         * gives Unknown. Both "Mir" and "МИР" give Mir, so nameOf(nameDTO(Mir)) returns Mir and
         * never MirName.
         */
        fun nameOf(name: String?): PaymentSystem {
            return when (name) {
                MasterCard.name -> MasterCard
                AmericanExpress.name -> AmericanExpress
                Visa.name -> Visa
                VisaName.name -> VisaName
                RSB.name -> RSB
                AmEx.name -> AmEx
                DinersClub.name -> DinersClub
                CUP.name -> CUP
                CPU.name -> CPU
                Discover.name -> Discover
                Maestro.name -> Maestro
                MirName.name -> Mir
                Mir.name -> Mir
                else -> Unknown
            }
        }
    }
}
