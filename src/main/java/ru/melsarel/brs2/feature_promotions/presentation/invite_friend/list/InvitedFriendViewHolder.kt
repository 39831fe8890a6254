/*
 * Binds one invited-friend row from an InviteHistoryModel with the avatar, full name, status and
 * bounty.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list

import ru.melsarel.brs2.featurePromotions.databinding.ItemInvitedFriendBinding
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.setImageWithBackground
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Отображение одного приглашённого друга в списке.
 */
class InvitedFriendViewHolder(binding: ItemInvitedFriendBinding) : BaseViewHolder<ItemInvitedFriendBinding, InviteHistoryModel>(binding) {

    override fun onBind(item: InviteHistoryModel) {
        binding.apply {
            ivImage.setImageWithBackground(item.image)
            // A null name becomes an empty value through orEmpty, so the name view is always set.
            tvFio.setText(item.fullNameNewClient.orEmpty())
            tvStatus.setTextWithVisibilityGone(item.statusDescription)
            // A null bounty stops the ?. chain and passes null on. Otherwise the amount is
            // formatted by toMoneyStringAutoInt and wrapped as TextData.
            tvBounty.setTextWithVisibilityGone(item.bountyCurrentClient?.toMoneyStringAutoInt()?.toTextData())
        }
    }

}
