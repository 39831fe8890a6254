/*
 * Resolves a banner category from its code, falling back to inspecting a link path when the code
 * is not one of three known names.
 */
package ru.melsarel.brs2.common_functionality.model

enum class BannerType {
    MIR_CARD_BANNER,
    CREDIT_BANNER,
    DEPOSIT_BANNER,
    UNKNOWN;

    companion object {
        /**
         * A known code wins whatever the link says; without a link, any unrecognised code yields
         * UNKNOWN.
         */
        fun nameOf(code: String, link: String? = null) = when(code) {
            "MIR_CARD_BANNER" -> MIR_CARD_BANNER
            "CREDIT_BANNER" -> CREDIT_BANNER
            "DEPOSIT_BANNER" -> DEPOSIT_BANNER
            else -> truGuessByLink(link)
        }

        private fun truGuessByLink(link: String?): BannerType {
            // Checks run credit, deposit, card in that order, so a link containing several paths
            // takes the first match.
            return when {
                link?.contains("private/bankOfferList/credit") == true -> CREDIT_BANNER
                link?.contains("private/bankOfferList/deposit") == true -> DEPOSIT_BANNER
                link?.contains("private/bankOfferList/card") == true -> MIR_CARD_BANNER
                else -> UNKNOWN
            }
        }
    }
}
