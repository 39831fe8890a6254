/*
 * Renders one contact row for the payments screen: a title, plus either an avatar image or a grey
 * tile with up to two initials. onBind chooses the title and the picture for each ContactsModel
 * subtype and sends row taps to the listener. When no picture is available, showContactInitials
 * clears the image and fills the initials view. Every branch also sets the visibility of the
 * initials view, because recycled rows may still show the previous contact's initials.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.contacts

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemContactPaymentBinding
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ContactViewHolder(
    binding: ItemContactPaymentBinding,
    private val listener: Listener
) : BaseViewHolder<ItemContactPaymentBinding, ContactsModel>(binding) {

    private fun showContactInitials(binding: ItemContactPaymentBinding, name: String) {
        binding.contactPaymentImage.run {
            setBackgroundColor(ContextCompat.getColor(this@ContactViewHolder.context, R.color.gray_light))
            setImageDrawable(null)
        }

        binding.contactPaymentContactInitials.run {
            isVisible = true
            // Uses the first character of each of the first two space-separated words, so "Ivan
            // Petrov" gives "IP" and a single word gives one letter. A missing word, or an empty
            // piece from a leading or doubled space, adds nothing.
            text = name.split(" ").let {
                val firstLetter = it.getOrNull(0)?.getOrNull(0) ?: ""
                val secondLetter = it.getOrNull(1)?.getOrNull(0) ?: ""
                "$firstLetter$secondLetter"
            }
        }
    }

    override fun onBind(item: ContactsModel) = with(binding) {
        root.setOnClickListener {
            listener.onContactClick(item)
        }
        // The user's own entry is titled with the to_myself string instead of its name.
        contactPaymentTitle.text = if (item is ContactsModel.User) {
            context.getString(R.string.to_myself)
        } else item.name

        when (item) {
            is ContactsModel.Contact -> {
                val image = item.image
                if (image != null) {
                    // Contact pictures use the caching loader, while the user's own picture below
                    // uses plain loadImage.
                    contactPaymentImage.loadImageWithCache(image)
                    contactPaymentContactInitials.goneInstant()
                } else {
                    showContactInitials(this, item.name)
                }
            }
            is ContactsModel.UnknownUser -> {
                // An unknown user with an empty name has no letters to show, so a placeholder icon
                // takes the place of the initials.
                if (item.name.isEmpty()) {
                    contactPaymentImage.setImageResource(R.drawable.ic_person_placeholder)
                    contactPaymentContactInitials.goneInstant()
                } else {
                    showContactInitials(this, item.name)
                }
            }

            is ContactsModel.User -> {
                val image = item.image
                if (image != null) {
                    contactPaymentImage.loadImage(image)
                    contactPaymentContactInitials.goneInstant()
                } else {
                    showContactInitials(this, item.name)
                }
            }
        }
    }

    /**
     * Extended by the adapter's Listener. onContactClick receives the bound item on every row tap.
     */
    interface Listener {
        val onContactClick: (ContactsModel) -> Unit
    }
}
