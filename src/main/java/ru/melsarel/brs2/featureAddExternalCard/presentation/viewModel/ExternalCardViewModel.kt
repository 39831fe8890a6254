/*
 * Drives the add-external-card screen by keeping one ViewState in a MutableStateFlow, exposed
 * read-only, and rewriting its card number, expiry and holder-name fields as the user types or
 * scans. Each input handler formats the raw text and stores it as Valid or Invalid.
 * onAddCardClicked runs a final validation pass before sending a RequestCreateExternalCard through
 * the register use case, whose callback turns the result into the externalCard state. Both use
 * cases are bound to viewModelScope at construction and unsubscribed in onCleared.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardDesignUseCase
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardRegisterUseCase
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardExpiryInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardHolderNameInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardNumberInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.ExternalCard
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.ExternalCardDesign
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.ViewState
import ru.melsarel.brs2.featureExternalCard.R
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.utils.cardNumberLuhnValidate
import ru.melsarel.brs2.utils.cardNumberReadyForValidation
import ru.melsarel.brs2.utils.formatCardHolder
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.formatExpiryDate
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData

class ExternalCardViewModel @Inject constructor(
    private val externalCardRegisterUseCase: ExternalCardRegisterUseCase,
    private val externalCardDesignUseCase: ExternalCardDesignUseCase,
    private val navigation: ExternalCardNavDependencies,
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before _viewState exists; any code added here that touches the state must move below it.
     */
    init {
        externalCardRegisterUseCase.init(viewModelScope)
        externalCardDesignUseCase.init(viewModelScope)
    }

    /**
     * Starts from ViewState.init(); writes go through the set helper, except validateFields, which
     * assigns value directly.
     */
    private val _viewState = MutableStateFlow(
        ViewState.init()
    )
    /**
     * A fresh read-only wrapper is made on each access; the handlers below also read
     * viewState.value to compare new input with what is already stored.
     */
    val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    fun navigateBack() {
        navigation.getGlobalRouter().exit()
    }

    fun navigateToMainScreen() {
        // Unlike navigateBack, which only exits this screen, this goes back to the MainScreen
        // entry.
        navigation.getGlobalRouter().backTo(
            navigation.MainScreen()
        )
    }

    fun onAddCardClicked() {
        // Must run first: it may turn fields into Invalid, and allFieldsValid reads the state it
        // writes. When any field fails, the method ends here and the Invalid states alone drive
        // the UI.
        validateFields()
        if (viewState.value.allFieldsValid()) {

            val expiryYear = viewState.value.expiry.expiryYear
            val expiryMonth = viewState.value.expiry.expiryMonth

            // A value of -1 in either part means the expiry could not be split into year and
            // month; no request is sent and a generic failure is shown instead.
            if (checkIfExpiryDataParseCorrect(expiryYear, expiryMonth)) {
                // Loading is set before the request so the UI can show progress until the callback
                // replaces it.
                _viewState.set(
                    viewState.value.copy(
                        externalCard = ExternalCard.Loading
                    )
                )
                // The number goes out with every space stripped, e.g. "1234 5678" becomes
                // "12345678"; the callback then replaces Loading with success or failure.
                externalCardRegisterUseCase(
                    RequestCreateExternalCard(
                        cardNumber = viewState.value.number.number.replace(
                            " ",
                            ""
                        ),//не должно быть пробелов
                        year = expiryYear,
                        month = expiryMonth,
                        cardName = viewState.value.holderName.cardHolder

                    )
                ) { result ->
                    result.isSuccess { id ->
                        updateUiState {
                            // On success the returned id becomes productId; on failure the
                            // server's errorStr is shown if present, otherwise the generic
                            // failure_try_action_later string, wrapped in EventData.
                            it.copy(
                                externalCard = ExternalCard.AddExternalCardSuccess(
                                    productId = id
                                )
                            )
                        }
                    }.isFailure { e ->
                        EventData(e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()).let { data ->
                            updateUiState{ it.copy(externalCard = ExternalCard.AddExternalCardFailure(data))}
                        }
                    }
                }
            } else { //если данные даты прочитать не удается
                // Shows the same generic message as a failed request that carries no errorStr.
                setCreateExternalCardStateErrorWithExpiryParsing()
            }
        }
    }

    fun onCardExpiryInputChanged(inputCardExpiry: String) {
        // The trimmed text is what gets formatted and compared, so leading or trailing spaces
        // never reach the state.
        val expiredStr = inputCardExpiry.trim()

        // charWasDelete tells the formatter whether the user removed a character, judged against
        // the expiry text stored before this change.
        val cardExpiryData = expiredStr.formatExpiryDate(
            charWasDelete(expiredStr)
        )

        // True when formatting changed the text, for example "1225" becoming "12/25"; this is
        // kept as wasFormatted.
        val formatted = expiredStr != cardExpiryData

        // State is written only when the formatted text differs, and the new entry is always
        // Valid, so typing clears an earlier Invalid mark; the length rule is applied later by
        // validateFields.
        if (viewState.value.expiry.expiry != cardExpiryData) {
            updateUiState { viewState ->
                viewState.copy(
                    expiry =
                    CardExpiryInputData.Valid(
                        expiry = cardExpiryData,
                        wasFormatted = formatted
                    )
                )
            }
        }
    }

    fun onCardHolderNameInputChanged(inputCardHolderName: String) {
        val cardHolder = inputCardHolderName.trim()

        // Same pattern as expiry: the name is stored as Valid only if it differs from the stored
        // one, and the 3-character minimum is enforced in validateFields.
        val formattedCardHolder = cardHolder.formatCardHolder()

        val formatted = formattedCardHolder != cardHolder

        if (viewState.value.holderName.cardHolder != formattedCardHolder) {
            updateUiState { viewState ->
                viewState.copy(
                    holderName = CardHolderNameInputData.Valid(
                        cardHolder = formattedCardHolder,
                        wasFormatted = formatted
                    )
                )
            }
        }
    }

    fun onCardNumberInputChanged(inputCardNumber: String) {
        // All spaces are removed before formatting, so the formatter sees only the typed
        // characters and the Luhn check runs on the unspaced number.
        val cardNumberStr = inputCardNumber.trim().replace(" ", "")

        val formattedNumberStr = cardNumberStr.formatCardNumber()

        val isFormatted = cardNumberStr != formattedNumberStr

        // Luhn is checked only once the formatted number is ready for validation; a shorter
        // partial number goes straight to the Valid branch below.
        if (formattedNumberStr.cardNumberReadyForValidation()) {
            if (!cardNumberStr.cardNumberLuhnValidate()) {
                // A failed Luhn check stores Invalid even when the text is unchanged, and the
                // return keeps the Valid branch from overwriting it.
                updateUiState { viewState ->
                    // если значение нельзя вставить и оно не правильное
                    viewState.copy(
                        number = CardNumberInputData.Invalid(
                            number = formattedNumberStr,
                            isEmpty = false,
                            wasFormatted = isFormatted
                        )
                    )
                }
                return
            }
        }

        // Otherwise state is written only when the formatted text changed.
        if (formattedNumberStr != viewState.value.number.number) {
            updateUiState { viewState ->
                //если значение можно вставить
                viewState.copy(
                    number = CardNumberInputData.Valid(
                        number = formattedNumberStr,
                        wasFormatted = isFormatted
                    )
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        externalCardRegisterUseCase.unsubscribe()
        externalCardDesignUseCase.unsubscribe()
    }

    fun onScannedResultCardNumber(scannedCardNumber: String) {
        // Scanned text is trimmed but not reformatted, so it is stored exactly as the scanner
        // returned it.
        val cardNumber = scannedCardNumber.trim()
        // Here wasFormatted means the scanned number differs from the stored one, not that any
        // formatting happened.
        val cardNumberChanged = cardNumber != viewState.value.number.number

        // An empty scan leaves the current field untouched.
        if (cardNumber.isEmpty())
            return

        // Same Luhn gate as typed input, applied to the scanned text as given.
        if (cardNumber.cardNumberReadyForValidation()) {
            if (!cardNumber.cardNumberLuhnValidate()) {
                updateUiState { viewState ->
                    viewState.copy(
                        number = CardNumberInputData.Invalid(
                            number = cardNumber,
                            isEmpty = false,
                            wasFormatted = cardNumberChanged
                        )
                    )
                }
                return
            }
        }

        // Unlike typed input, a passing scan is written even when it equals the stored number.
        updateUiState { viewState ->
            viewState.copy(
                number = CardNumberInputData.Valid(
                    number = cardNumber,
                    wasFormatted = cardNumberChanged
                )
            )
        }

    }

    /**
     * Applies the transform to the current value and stores the result through the set helper.
     */
    private fun updateUiState(newState: (ViewState) -> ViewState) {
        updateUiState(newState(_viewState.value))
    }

    private fun updateUiState(newState: ViewState) {
        _viewState.set(newState)
    }

    private fun charWasDelete(inputCardExpiry: String): Boolean {
        // Lexicographic comparison: removing the last character leaves a prefix, which sorts
        // lower, e.g. stored "12/2" against input "12/" gives true.
        return viewState.value.expiry.expiry > inputCardExpiry
    }

    private fun getCardDesignByNumber(number:String) {
        externalCardDesignUseCase.invoke(number) {
            it.isSuccess {
               updateUiState { vs -> vs.copy(
                   design = ExternalCardDesign.Success(it)
               ) }
            }.isFailure { e ->
             updateUiState {vs ->vs.copy(
                design = ExternalCardDesign.Failure(e.errorStr?:"")
             )}
            }
        }

    }

    /**
     * Ошибка при попытке отпарсить строку с годом и месяцем карты
     */
    private fun setCreateExternalCardStateErrorWithExpiryParsing() {
        updateUiState {
            it.copy(
                externalCard = ExternalCard.AddExternalCardFailure(EventData(R.string.failure_try_action_later.toTextData()))
            )
        }
    }

    /**
     * Проверяет, удалось ли отпарсить год и месяц карты
     *
     * @param expiryMonth месяц
     * @param expiryYear год
     *
     * @return true если успешно отпарсен раздельно год и месяц карты
     */
    private fun checkIfExpiryDataParseCorrect(
        expiryYear: Int,
        expiryMonth: Int
    ): Boolean {
        return (
            expiryYear != -1 &&
            expiryMonth != -1
            )
    }




    /**
     * Валидация полей
     */
    private fun validateFields() {
        // Works on a local copy and writes once at the end, so each check sees earlier
        // replacements and observers get a single update. Only fields that are currently Valid are
        // rechecked; Invalid ones stay as they are.
        var viewState = this.viewState.value

        (viewState.number as? CardNumberInputData.Valid)?.also { cardNumber ->
            val notPasteable = cardNumber.number.cardNumberReadyForValidation().not()

            // isEmpty is true only when the number is empty, so an empty field is marked Invalid
            // but keeps that flag set.
            if (notPasteable) {
                viewState = viewState.copy(
                    number = CardNumberInputData.Invalid(
                        number = cardNumber.number,
                        isEmpty = cardNumber.number.isEmpty()
                    )
                )
            }
        }

        (viewState.expiry as? CardExpiryInputData.Valid)?.also { cardExpiry ->
            if (cardExpiry.expiry.length != 5) {
                // Expiry must be exactly 5 characters, the length of a full "MM/YY" such as
                // "12/25"; "12/2" becomes Invalid.
                viewState = viewState.copy(
                    expiry = CardExpiryInputData.Invalid(
                        expiry = cardExpiry.expiry,
                        isEmpty = cardExpiry.expiry.isEmpty()
                    )
                )
            }
        }

        (viewState.holderName as? CardHolderNameInputData.Valid)?.also { cardHolderName ->
            if (cardHolderName.cardHolder.length < 3) {
                // Names shorter than 3 characters become Invalid, e.g. "AB".
                viewState = viewState.copy(
                    holderName = CardHolderNameInputData.Invalid(
                        cardHolder = cardHolderName.cardHolder
                    )
                )
            }
        }

        // Assigned straight to the flow; a StateFlow emits only when the new value differs from
        // the current one.
        this._viewState.value = viewState
    }
}
