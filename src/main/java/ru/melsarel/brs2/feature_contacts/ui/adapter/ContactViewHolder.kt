/*
 * Shows one contact row. The holder sets a title, an avatar or initials, and a formatted phone
 * number from the item's contact, and reports row taps to the listener passed in. onBind picks
 * what to show by the contact's type, and calls showContactInitials whenever no image is
 * available.
 */
package ru.melsarel.brs2.feature_contacts.ui.adapter

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.collections.getOrNull
import kotlin.text.getOrNull
import ru.melsarel.brs2.feature_contacts.R
import ru.melsarel.brs2.feature_contacts.databinding.ItemContactBinding
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ContactViewHolder(
	binding: ItemContactBinding,
	private val clickListener: (ContactsUiModel.Contact) -> Unit
) : BaseViewHolder<ItemContactBinding, ContactsUiModel.Contact>(binding) {

	/**
	 * Builds up to two initials from the first characters of the first two space-separated words.
	 * "Anna Petrova" gives "AP" and "Anna" gives "A". An empty name gives nothing, because split
	 * returns one empty word. A double space leaves the second word empty, so there is no second
	 * initial.
	 */
	private fun showContactInitials(binding: ItemContactBinding, name: String) {
		binding.contactHorizontalImage.setBackgroundColor(
			ContextCompat.getColor(
				context,
				R.color.gray_light
			)
		)
		// Clears any image left from a previously bound contact, so the initials sit on the gray
		// background.
		binding.contactHorizontalImage.setImageDrawable(null)
		binding.contactHorizontalContactInitials.visibility = View.VISIBLE
		val nameList = name.split(" ")
		val initials = nameList.getOrNull(0)?.getOrNull(0) ?: ""
		val lastNameInitial = nameList.getOrNull(1)?.getOrNull(0) ?: ""
		binding.contactHorizontalContactInitials.setText("$initials$lastNameInitial")
	}

	override fun onBind(item: ContactsUiModel.Contact) {
		binding.apply {
			// The listener is set again on each bind, so a recycled row reports its current item.
			this.root.setOnClickListener {
				clickListener(item)
			}
			contactHorizontalTitle.setText(
				if (item.contact is ContactsModel.User) {
					context.getString(R.string.to_myself)
				} else {
					item.contact.name
				}
			)
			// Recycled holders may have hidden the number and the badge, so both are shown again on
			// every bind.
			contactHorizontalPhoneNumber.showInstant()
			contactHorizontalIsBrsClientBadge.showInstant()
			// Each branch sets the title again for its type and chooses between a loaded image and
			// initials.
			when (val contact = item.contact) {
				is ContactsModel.Contact -> {
					contactHorizontalTitle.setText(item.contact.name)
					contact.image?.let {
						contactHorizontalImage.loadImageWithCache(it)
						contactHorizontalContactInitials.goneInstant()
					} ?: run {
						showContactInitials(this, contact.name)
					}
				}
				is ContactsModel.User -> {
					contactHorizontalTitle.setText(R.string.to_myself)
					contact.image?.let {
						contactHorizontalImage.loadImage(it)
						contactHorizontalContactInitials.goneInstant()
					} ?: run {
						showContactInitials(this, contact.name)
					}
				}
				is ContactsModel.UnknownUser -> {
					contactHorizontalTitle.setText(R.string.other)
					// An unknown user without a name gets the placeholder picture and no badge
					// instead of initials.
					if (contact.name.isEmpty()) {
						contactHorizontalContactInitials.goneInstant()
						contactHorizontalImage.setImageResource(R.drawable.ic_person_placeholder)
						contactHorizontalIsBrsClientBadge.goneInstant()
						contactHorizontalPhoneNumber.setText(
							PhoneNumberUtils.formatNumber(
								context.getString(R.string.country_code) + contact.phoneNumber,
								Locale.getDefault().country
							)
						)
					} else {
						showContactInitials(this, item.contact.name)
					}
				}
			}
			// Runs for every contact type, so the number always gets the country-code prefix and
			// default-locale formatting.
			contactHorizontalPhoneNumber.setText(
				PhoneNumberUtils.formatNumber(
					context.getString(R.string.country_code) + item.contact.phoneNumber,
					Locale.getDefault().country
				)
			)
		}
	}
}
