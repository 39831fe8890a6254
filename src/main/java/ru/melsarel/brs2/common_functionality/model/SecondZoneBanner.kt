/*
 * Models banners for a second screen zone as a closed set of two data shapes: product suggestions
 * with product, payment and campaign fields, and configurable banners with actions and light and
 * dark theme settings. Because the class is sealed, a `when` over it can cover both kinds without
 * an else branch. The companion objects hold shared integer constants.
 */
package ru.melsarel.brs2.common_functionality.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType

sealed class SecondZoneBanner {

    /**
     * Many fields are nullable, so consumers must handle missing text, images and flags. Equality
     * and hashing cover every constructor field.
     */
    data class SuggestionModel(
        val id: Int,
        val image: ImageModel?,
        val imageName: String?,
        val banner: ImageModel?,
        val newBannerTitle: String?,
        val title: String?,
        val suggestionName: String?,
        val description: String?,
        val fullDescription: String?,
        val isPortfolioCompany: Boolean,
        val isPortfolioCompanyClickable: Boolean,
        val isDisplayScreen: Boolean?,
        val isDisplayMainScreen: Boolean,
        val productType: ProductType,
        val displayProductId: Int,
        val productId: Int,
        val order: Int?,
        val isVIP: Boolean?,
        val isPreApproved: Boolean?,
        val paymentSystem: PaymentSystem,
        val isButtonCampaigns: Boolean?,
        val buttonCampaignsName: String?,
        val linkIb: String?,
        val linkMb: String?,
        val isNeedRegistration: Boolean?,
        val descriptionCampaign: String?,
        val term: Int?,
        val amount: Int?,
        val frontId: Int?,
        val isRefinanceBanner: Boolean
    ) : SecondZoneBanner() {
        /**
         * Compile-time constants, read as SuggestionModel.VPC_DISPLAY_PRODUCT_ID without an
         * instance.
         */
        companion object {
            /**
             * ID DisplayProduct для Виртуальной прогрессивной карты
             */
            const val VPC_DISPLAY_PRODUCT_ID: Int = 63
            /**
             * ID DisplayProduct для Цифровой Карты
             */
            const val DIGITAL_DISPLAY_PRODUCT_ID: Int = 93
        }
    }

    /**
     * Equality includes the actions list and both theme objects, so two banners differing only in
     * theme compare unequal.
     */
    data class BannerModel(
        val bannerType: String,
        val label: String,
        val orderNum: Int,
        val actions: List<SecondZoneBannerAction>,
        val lightTheme: ThemeProperties,
        val darkTheme: ThemeProperties,
        val typeCode: MBSecondZoneBannerType?
    ) : SecondZoneBanner() {
        /**
         * Returns true if either theme enables Android. For example, a banner enabled in dark
         * theme only still counts as enabled. It is false only when both themes are disabled.
         */
        fun isEnabledAndroid(): Boolean {
            return lightTheme.isEnabledAndroid || darkTheme.isEnabledAndroid
        }
    }

    /**
     * Constants shared by both subclasses, read as SecondZoneBanner.NBA_REFINANCE_TYPE and so on.
     */
    companion object {
        /**
         * Id предодобренного кредита, который необходимо скрывать
         */
        const val PROHIBITED_PRE_APPROVED_ID: Int = 646

        /**
         * Тип продукта для портфельной компании
         */
        const val PRODUCT_PORTFOLIO_COMPANY_TYPE: Int = 13

        /**
         * Тип NBA для портфельной компании
         */
        const val NBA_PORTFOLIO_COMPANY_TYPE: Int = 6

        /**
         * Тип NBA для рефинансирования
         */
        const val NBA_REFINANCE_TYPE: Int = 5
    }
}
