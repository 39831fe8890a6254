/*
 * Binds one suggestion item. It loads the banner or image into the background and sets the title.
 * It then fills the subtitle and term according to whether the suggestion is a card, a credit or a
 * deposit, and sends open and close clicks to the listener. bind is the only public entry point.
 * It first switches the visible views on isPreApproved, then runs the branch for the subtype, then
 * writes the description for every suggestion.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemUserSuggestionBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionClickListener
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.getPluralsMonth
import ru.melsarel.brs2.utils.hideIf
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextColorOnImageInOnGlobalLayoutListener

/**
 * Lint's SetTextI18n warning is suppressed because subtitle and term are built by joining strings.
 */
@SuppressLint("SetTextI18n")
class SuggestionViewHolder(
    private val binding: ItemUserSuggestionBinding,
    private val suggestionClickListener: SuggestionClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun showCard(
        suggestion: Suggestion.Card
    ) = with(binding) {
        // The card subtitle is shown only when amount.isString() returns neither null nor blank;
        // cards never show a term.
        when (!suggestion.amount.isString().isNullOrBlank()) {
            true -> {
                subtitle.showInstant()
                subtitle.text = "${suggestion.amount.getString(root.context)} ${root.context.getString(R.string.rubles)}"
            }
            else -> subtitle.hideInstant()
        }
        term.hideInstant()

        root.onSafeClick {
            suggestionClickListener.openCardSuggestion(suggestion)
        }

        // The id is converted with toInt() and nothing is reported when it is null; cards close
        // through closeCardSuggestion, while credits and deposits share
        // closeCreditOrDepositSuggestion.
        closeSuggestion.setOnClickListener {
            suggestion.id?.toInt()?.let { idOffer ->
                suggestionClickListener.closeCardSuggestion(idOffer)
            }
        }
    }

    private fun showCredit(
        suggestion: Suggestion.Credit
    ) = with(binding) {
        subtitle.text = "${suggestion.amount.getString(root.context)} ${root.context.getString(R.string.rubles)}"
        // The same term string feeds both the number and getPluralsMonth, which picks the month
        // word that follows it.
        term.text = "${suggestion.term.getString(root.context)} ${root.context.getPluralsMonth(suggestion.term.getString(root.context))}"

        root.onSafeClick {
            suggestionClickListener.openCreditSuggestion(suggestion)
        }
        closeSuggestion.setOnClickListener {
            suggestion.id?.toInt()?.let { idOffer ->
                suggestionClickListener.closeCreditOrDepositSuggestion(idOffer)
            }
        }
    }

    private fun showDeposit(
        suggestion: Suggestion.Deposit
    ) = with(binding) {
        // The rate and the year percentage string are joined with no space between them, unlike
        // the amount texts.
        subtitle.text = suggestion.rate.getString(root.context) +
                root.context.getString(R.string.year_percentage_rate)
        term.text = "${suggestion.term.getString(root.context)} ${root.context.getPluralsMonth(suggestion.term.getString(root.context))}"

        root.onSafeClick {
            suggestionClickListener.openDepositSuggestion(suggestion)
        }
        closeSuggestion.setOnClickListener {
            suggestion.id?.toInt()?.let { idOffer ->
                suggestionClickListener.closeCreditOrDepositSuggestion(idOffer)
            }
        }
    }

    private fun showNotPreApproved(
        suggestion: Suggestion
    ) = with(binding) {
        description.setText(suggestion.description)
    }

    /**
     * bind passes isShow as true for suggestions that are not pre-approved, so only the
     * description stays visible; false shows the text group and approved label instead.
     */
    private fun showOnlyDescription(binding: ItemUserSuggestionBinding, isShow: Boolean) {
        binding.textLinesGroup.hideIf(isShow)
        binding.labelApproved.goneIf(isShow)
        binding.description.showIf(isShow)
    }

    fun bind(suggestion: Suggestion) {
        val views = arrayOf(
            binding.title,
            binding.subtitle,
            binding.term,
            binding.description,
        )
        binding.backgroundView.setTextColorOnImageInOnGlobalLayoutListener(*views)
        // The banner image goes first and the item image second; the background colour comes from
        // the banner, else the image, and Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        binding.backgroundView.loadImageWithParams(
            suggestion.banner?.image,
            suggestion.image?.image,
            (suggestion.banner ?: suggestion.image)?.backgroundColor?.let { Color.parseColor(it) },
            true,
            false
        )
        binding.title.setText(suggestion.newBannerTitle)
        showOnlyDescription(binding, !suggestion.isPreApproved)
        // This when is a statement, so a subtype other than these three gets no subtitle, term or
        // click wiring here.
        when (suggestion) {
            is Suggestion.Card -> {
                showCard(suggestion)
            }

            is Suggestion.Credit -> {
                showCredit(suggestion)
            }

            is Suggestion.Deposit -> {
                showDeposit(suggestion)
            }
        }
        // Runs for every suggestion regardless of subtype or approval.
        showNotPreApproved(suggestion)

    }
}
