/*
 * Fills a payment-method row from a ProductModel: card image, name, optional balance, and either a
 * masked card line or an account number. The optional clickListener drives a separate more icon,
 * and a row tap reports the position captured at bind time.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.databinding.ItemPaymentMethodInfoBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.setAmountAutoInt
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.showInstant

internal class ProductViewHolder(
    private val binding: ItemPaymentMethodInfoBinding,
    private val clickListener: (() -> Unit)? = null,
    private val rootClickListener: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(product: ProductModel, position:Int) {
        product.image?.let { binding.cardImage.setImageCard(it) }
        binding.cardName.text = product.label
        product.productBalance?.let { binding.cardBalanceRub.setAmountAutoInt(it) }
        if (product.productBalance.isNull()) {
            binding.cardBalanceRub.root.visibility = View.GONE
        } else {
            binding.cardBalanceRub.root.visibility = View.VISIBLE
        }
        binding.cardAccountNumber.text = "№" + (product.accountNumber ?: "")
        // Example: a type value of "Visa" and productNumber "1234567890" give "Visa *7890".
        binding.cardType.text = (product.productType?.value ?: "") + " *" + product.productNumber?.takeLast(4)
        // The account number line replaces the card type line only when both type and number are
        // null; otherwise the account number is hidden.
        if (product.productType == null && product.productNumber == null) {
            binding.cardType.visibility = View.GONE
            binding.cardAccountNumber.showInstant()
        } else {
            binding.cardType.showInstant()
            binding.cardAccountNumber.goneInstant()
        }
        // Without a clickListener the icon is hidden, and its tap handler is still set but does
        // nothing.
        binding.ivMoreCard.visibility = if (clickListener == null) View.GONE else View.VISIBLE
        binding.ivMoreCard.setOnClickListener { clickListener?.invoke() }
        binding.root.setOnClickListener{ rootClickListener.invoke(position) }
    }
}
