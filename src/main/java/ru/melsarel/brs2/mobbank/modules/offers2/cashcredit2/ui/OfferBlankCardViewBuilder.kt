/*
 * Inflates a card view that summarises one offer blank: product name, a status label with a
 * status-dependent background, optional action text, a description line and an image. createView
 * fills the card and calls the private helpers. The image and description helpers branch on the
 * blank's concrete type. Card offer blanks get a Glide-loaded remote image and a credit limit.
 * Cash credit blanks get a bank product image and an amount with a term.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.OfferBlankCardBinding
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

class OfferBlankCardViewBuilder(
	private val context: Context
) {
	fun createView(
		blank: OfferBlank,
		container: ViewGroup,
		imageUrlBuilder: ImageUrlBuilder,
		onClickHandler: ((OfferBlank) -> Unit)?,
	): View {
		// Inflating with attachToRoot false leaves it to the caller to add the returned root to
		// the container, while the container still supplies layout params.
		val binding = OfferBlankCardBinding.inflate(container.context.layoutInflater, container, false)
		binding.title.text = blank.blankProductName
		binding.statusLabel.text = blank.blankStatus.title()
		binding.statusLabel.setBackgroundResource(getStatusBackgroundResourceId(blank.blankStatus))
		binding.statusText.showIfNotEmpty(blank.blankStatus.actionText())
		binding.description.text = buildDescription(blank)
		showImage(binding, imageUrlBuilder, blank)
		// With a null handler the card still receives clicks but does nothing with them.
		binding.root.onClick { onClickHandler?.invoke(blank) }
		return binding.root
	}

	private fun showImage(binding: OfferBlankCardBinding, imageUrlBuilder: ImageUrlBuilder, blank: OfferBlank) {
		// Blank types other than these two leave both image views as the layout inflated them.
		when (blank) {
			is CardOfferOnlineBlank -> {
				binding.bankProductImageView.gone()
				binding.imageViewPanel.show()
				// Converts 150 dp to pixels for the current density, for example 300 px at density
				// 2.0, so the requested icon matches the screen.
				val size = binding.root.context.dip(150)
				val iconUrl = imageUrlBuilder.buildIconUrl(blank.imageId, size)
				GlideApp.with(binding.blankImageView.context)
					.load(iconUrl)
					.error(R.drawable.card)
					.fallback(R.drawable.card)
					.into(
						object : CustomTarget<Drawable>() {
							// errorDrawable may be null, so the card drawable is loaded directly
							// as a last resort.
							override fun onLoadFailed(errorDrawable: Drawable?) {
								binding.blankImageView.setImageDrawable(
									errorDrawable ?: AppCompatResources.getDrawable(
										binding.blankImageView.context,
										R.drawable.card
									)
								)
							}

							override fun onResourceReady(
								resource: Drawable,
								transition: Transition<in Drawable>?
							) {
								binding.blankImageView.show(resource)
							}

							// Swapping in the placeholder stops the view from holding a drawable
							// that Glide has cleared.
							override fun onLoadCleared(placeholder: Drawable?) {
								binding.blankImageView.setImageDrawable(placeholder)
							}
						})
			}
			is CashCreditOnlineBlank -> {
				binding.imageViewPanel.gone()
				binding.bankProductImageView.show()
				binding.bankProductImageView.showImage(blank.asShortBankProductInfo())
			}
		}
	}

	@DrawableRes
	@Suppress("TooManyLines")
	private fun getStatusBackgroundResourceId(status: BlankStatus): Int {
		// This when covers every BlankStatus value, so a new status needs a branch here before the
		// code compiles.
		return when (status) {
			BlankStatus.ON_REVIEW -> 2131231641
			BlankStatus.APPROVED, BlankStatus.APPROVED_OFFICE, BlankStatus.APPROVED_COURIER -> {
				R.drawable.bg_label_green_20
			}
			BlankStatus.DENIED, BlankStatus.WRONG_VALUE -> {
				2131231640
			}
		}
	}

	private fun buildDescription(blank: OfferBlank): String {
		return when (blank) {
			is CardOfferOnlineBlank -> {
				// A card offer without a credit limit gets an empty description instead of a
				// formatted amount.
				val creditLimit = blank.creditLimit ?: return ""
				// Card limits are always formatted as roubles, while cash credit amounts below use
				// the blank's own currency.
				CurrencyAndNumbers.formatCurrencyAmount(creditLimit, "RUR", formatter = CurrencyAndNumbers.roublesOnlyFormat)
			}
			is CashCreditOnlineBlank -> {
				val amountText = CurrencyAndNumbers.formatCurrencyAmount(blank.amount, blank.currency, formatter = CurrencyAndNumbers.roublesOnlyFormat)
				val monthText = StringUtils.getTextPlurals(
					blank.period,
					"месяц",
					"месяца",
					"месяцев"
				)
				"$amountText на ${blank.period} $monthText"
			}
			else -> "Неизвестный тип заявки"
		}
	}
}
