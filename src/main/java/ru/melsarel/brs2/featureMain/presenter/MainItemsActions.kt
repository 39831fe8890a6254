/*
 * Combines the product-type, suggestion, banner, notification, splash banner, notice-cancel and
 * RuStore banner callbacks into one interface for main screen items.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerClickListener

interface MainItemsActions :
    ProductTypeActions,
    SuggestionsAction,
    UserBannerClickListener,
    NotificationItemClickListener,
    SplashBannerClickListener,
    UserNoticeCancelListener,
    RuStoreBannerClickListener
