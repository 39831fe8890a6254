/*
 * Tells whether the NEW_PROMOTIONS group offers an invite-friend promotion, starting from the
 * value saved in preferences and then following the list cached by GetNewPromotionsUseCase without
 * requesting a refresh. Each non-null list it receives is written to preferences and pushed to the
 * returned state flow.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class HasInviteFriendPromotionUseCase @Inject constructor(
    private val getNewPromotionsUseCase: GetNewPromotionsUseCase,
    private val prefsManager: PrefsManager
) : UseCaseFlowV2<Unit, Boolean>() {

    private val _hasInviteFriendPromotion = MutableStateFlow(prefsManager.hasInviteFriendButton())

    override suspend fun run(params: Unit): Flow<Boolean> {
        // Collection runs in the base class scope, so run returns the state flow at once instead
        // of waiting for the first list.
        scope.launch {
            getNewPromotionsUseCase.run(false).map { newPromotionsList ->
                if (newPromotionsList != null) {
                    // When no group has that code, including an empty list, the result is false.
                    val hasInviteFriend = newPromotionsList.find {
                        it.code == GetNewPromotionsUseCase.NEW_PROMOTIONS_CODE
                    }?.isInviteFriend ?: false

                    prefsManager.setHasInviteFriendButton(hasInviteFriend)
                    _hasInviteFriendPromotion.value = hasInviteFriend
                }
            }.collect()
        }

        return _hasInviteFriendPromotion
    }
}
