/*
 * Declares the callbacks the info banners presenter uses to display stories, second-area banners
 * and info messages, and to pass on a chosen favourite card, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessage
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.storries.Story

interface InfoBannersView {

	fun showStories(stories: List<Story>)

	fun showSecondAreaBanners(banners: List<PromoBannerSecondArea>)

	fun showInfoMessages(messages: List<InfoMessage>)

	fun selectFavouriteCard(card: BankProductInfo?)

}
