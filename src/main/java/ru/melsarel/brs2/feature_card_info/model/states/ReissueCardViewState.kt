/*
 * Defines screen states for card reissue as three sealed groups, each with Loading, Success, Error
 * and Empty cases: the form information, the reissue request and the available card designs.
 * Because each group is sealed, a when over one can be exhaustive without an else branch.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardFormInformationModel
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ReissueCardViewState {

    sealed class ReissueCardFormInformation {

        object Loading : ReissueCardFormInformation()

        data class Success(
            val information: ReissueCardFormInformationModel
        ) : ReissueCardFormInformation()

        data class Error(
            val message: TextData
        ) : ReissueCardFormInformation()

        object Empty : ReissueCardFormInformation()
    }


    /**
     * Only this group extends ReissueCardViewState. Its Success and Error payloads are wrapped in
     * EventData, while the form and design groups hold plain values.
     */
    sealed class CreateReissueCardState : ReissueCardViewState() {

        object Loading : CreateReissueCardState()

        data class Success(
            val otp: EventData<OtpData>
        ) : CreateReissueCardState()

        data class Error(
            val msg: EventData<TextData>
        ) : CreateReissueCardState()

        object Empty : CreateReissueCardState()
    }


    sealed class CardDesigns {

        object Loading : CardDesigns()

        data class Success(
            val designs: List<CardDesignModel>
        ) : CardDesigns()

        data class Error(
            val message: TextData
        ) : CardDesigns()

        object Empty : CardDesigns()
    }
}
