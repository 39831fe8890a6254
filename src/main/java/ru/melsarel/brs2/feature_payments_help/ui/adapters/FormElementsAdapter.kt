/*
 * Shows the fields of a payment form as a diffed list. It picks one of two view types per field
 * from its isMobilePayment flag and passes that choice, the optional click helper and the editable
 * flag into every FormElementViewHolder it creates.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_payments_help.databinding.ItemPaymentFormBinding
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders.FormElementViewHolder

/**
 * Адаптер полей платёжной формы. Mobile-payment fields get the phone holder (phone keyboard,
 * contacts icon, pasted numbers normalised); clicks go to [interactHelper].
 */
class FormElementsAdapter(
    private val interactHelper: FormElementInteractHelper? = null,
    private val isEditable: Boolean = true,
) : ListAdapter<FormElementModel, FormElementViewHolder>(Callback()) {

    /**
     * Gives 0 for an ordinary field and 1 for a mobile-payment field; onCreateViewHolder turns 1
     * into isPhoneForm = true.
     */
    override fun getItemViewType(position: Int): Int =
        if (currentList[position].isMobilePayment) TYPE_PHONE else TYPE_PLAIN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormElementViewHolder =
        FormElementViewHolder(
            ItemPaymentFormBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interactHelper,
            isEditable,
            isPhoneForm = viewType == TYPE_PHONE
        )

    /**
     * The holder is rebound with the whole model every time, since no payload variant is
     * overridden.
     */
    override fun onBindViewHolder(holder: FormElementViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class Callback : DiffUtil.ItemCallback<FormElementModel>() {
        /**
         * A field keeps its identity by name, so two fields that share a name are treated as one
         * row by the diff.
         */
        override fun areItemsTheSame(oldItem: FormElementModel, newItem: FormElementModel): Boolean =
            oldItem.name == newItem.name

        /**
         * A field flagged forcedUpdate is rebound even when nothing else changed.
         */
        override fun areContentsTheSame(oldItem: FormElementModel, newItem: FormElementModel): Boolean =
            oldItem == newItem && !newItem.forcedUpdate
    }

    private companion object {
        const val TYPE_PLAIN = 0
        const val TYPE_PHONE = 1
    }
}
