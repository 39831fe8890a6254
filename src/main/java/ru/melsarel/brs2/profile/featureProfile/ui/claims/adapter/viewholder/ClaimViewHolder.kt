/*
 * Binds one Claim into a row: image with an optional background color, title, date with
 * registration number, a colored status badge and a description. The row is clickable, with the
 * theme's selectable ripple, only when the claim has an id.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.ItemClaimBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimStatus
import ru.melsarel.brs2.rest_api.glide.loadImage

internal class ClaimViewHolder(
    private val binding: ItemClaimBinding,
    private val claimClickListener: (claim: Claim) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once in init, so bind can reuse its resourceId as the row background for clickable
     * claims without looking up the theme again.
     */
    private val outValue = TypedValue()

    init {
        binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    }

    private fun setStatus(status: ClaimStatus) {
        // Each known status sets the badge text, color and background and makes it visible;
        // UNKNOWN only hides it, so setTextStatus must keep restoring VISIBLE for recycled rows
        // that last showed UNKNOWN.
        when (status) {
            ClaimStatus.WAITING -> setTextStatus(R.string.claim_waiting_signing, R.color.material_yellow_800, R.drawable.rounded_text_background_yellow)
            ClaimStatus.SIGNED -> setTextStatus(R.string.claim_signed, R.color.material_green_600, R.drawable.rounded_text_background_green)
            ClaimStatus.IN_PROGRESS -> setTextStatus(R.string.claim_in_progress, R.color.material_yellow_800, R.drawable.rounded_text_background_yellow)
            ClaimStatus.DENIED -> setTextStatus(R.string.claim_denied, R.color.material_red_400, R.drawable.rounded_text_background_red)
            ClaimStatus.DONE -> setTextStatus(R.string.action_done, R.color.material_green_600, R.drawable.rounded_text_background_green)
            ClaimStatus.UNKNOWN -> {
                binding.tvStatus.visibility = View.GONE
            }
        }
    }

    private fun setTextStatus(
        @StringRes text: Int,
        @ColorRes textColor: Int,
        @DrawableRes background: Int
    ) {
        binding.tvStatus.text = binding.root.context.getString(text)
        binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, textColor))
        binding.tvStatus.setBackgroundResource(background)
        binding.tvStatus.visibility = View.VISIBLE
    }

    fun bind(claim: Claim) {
        binding.ivClaimImage.loadImage(claim.image.image)
        // backgroundColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
        // else makes it throw IllegalArgumentException.
        claim.image.backgroundColor?.let { backgroundColor ->
            binding.ivClaimImage.setBackgroundColor(Color.parseColor(backgroundColor))
        }
        binding.tvClaimTitle.text = claim.topic ?: claim.caption
        // With no regNumber the text is the creation date followed by a single trailing space.
        binding.tvClaimRegNumber.text = claim.creationDate + " " + (claim.regNumber ?: "")
        setStatus(claim.status)
        // Example: topic "A", productName "Card", caption "C" give title "A" and description
        // "Card\nC"; with no topic the caption becomes the title and the description is just
        // "Card".
        binding.tvClaimDescription.text = if (claim.topic == null) claim.productName
        else claim.productName + "\n" + claim.caption
        // Both branches set the listener and the background because views are recycled; without
        // the null branch a row for a claim lacking an id could keep a previous claim's click
        // handler and ripple.
        if (claim.id == null) {
            binding.root.setOnClickListener(null)
            binding.root.background = null
        } else {
            binding.root.setOnClickListener { claimClickListener(claim) }
            binding.root.setBackgroundResource(outValue.resourceId)
        }
    }
}
