/*
 * Inflates one contact row, fills in the name and a phone or display value, and wires a click to
 * the caller's action. It also loads the contact photo when an image URI is present.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

object ContactInfoViewFactory {

    fun createView(context: Context,
                   contactItem: AddressBookContactItem,
                   container: ViewGroup,
                   action: (AddressBookContactItem) -> Unit): View {
        // attachToRoot is false, so the caller has to add the returned view to the container
        // itself.
        val v = LayoutInflater.from(context).inflate(R.layout.item_address_book_contact_phone, container, false)
        v.findViewById<TextView>(R.id.tvName).text = contactItem.baseContactInfo.displayName

        // Phone items show their server phone value in compact format. All other items show their
        // own display value.
        v.findViewById<TextView>(R.id.tvPhone).text = when(contactItem) {
            is AddressBookContactItemPhone -> PhoneNumberHelper.formatPhoneNumberCompact(contactItem.serverPhoneValue)
            else -> contactItem.itemDisplayValue
        }
        v.onClick {
            // Hands the same item that built the row back to the caller.
            action.invoke(contactItem)
        }
        //set photo
        if (contactItem.baseContactInfo.imageUri !== null) {
            // Without an image URI the icon view is left exactly as it was inflated.
            val imgView = v.findViewById<ImageView>(R.id.ivContactIcon)
            Picasso.with(context)
                    .load(contactItem.baseContactInfo.imageUri)
                    .noFade()
                    .into(imgView)
        }

        return v
    }
}
