/*
 * Sealed states for loading the card block form; success pairs the form with its input parameters
 * so both arrive in one state.
 */
package ru.melsarel.brs2.feature_card_block.model.state

import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CardBlockInitFormState {

    object Empty : CardBlockInitFormState()

    object Loading : CardBlockInitFormState()

    data class Success(
        val initForm: CardBlockInitForm,
        val inputParams: CardBlockInputParams
    ) : CardBlockInitFormState()

    /**
     * Error holds TextData, unlike the plain String errors of the other card block states.
     */
    data class Error(val msg: TextData) : CardBlockInitFormState()
}
