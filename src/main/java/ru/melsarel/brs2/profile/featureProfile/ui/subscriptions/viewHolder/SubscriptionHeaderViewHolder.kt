/*
 * Shows the section title of the subscriptions list, choosing a string resource from the kind of
 * SubscriptionModel.Header that is bound.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.viewHolder

import ru.melsarel.brs2.core_resource.R
import ru.melsarel.brs2.profile.databinding.ItemSubscriptionHeaderBinding
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SubscriptionHeaderViewHolder(
    binding: ItemSubscriptionHeaderBinding
) : BaseViewHolder<ItemSubscriptionHeaderBinding, SubscriptionModel.Header>(binding) {
    override fun onBind(item: SubscriptionModel.Header) {
        // This when is used as a value and has no else branch, so its branches must cover every
        // Header subtype, and a new subtype needs its own string here before the code compiles.
        binding.itemSubscriptionHeaderTitle.text = when (item) {
            is SubscriptionModel.Header.InternetAndTv -> context.getString(R.string.internet_and_tv)
            is SubscriptionModel.Header.Penalties -> context.getString(R.string.penalties)
            is SubscriptionModel.Header.LandlinePhone -> context.getString(R.string.landline_phone)
            is SubscriptionModel.Header.Taxes -> context.getString(R.string.taxes)
            is SubscriptionModel.Header.ZKH -> context.getString(R.string.ZKH)
        }
    }
}
