/*
 * Holds the slides of one story and publishes the current slide, a signal to move to a
 * neighbouring story, and one-shot UI events as state flows. init must run first with a non-empty
 * list: it stores the slides, preloads images and shows the slide at currentSlideIndex. nextSlide
 * and prevSlide go through changeShowSlide, which either shows another slide or signals the
 * direction on isNextStory. clickSlideButton acts on slides[currentSlideIndex]: without the full
 * version it shows a dialog, otherwise it follows the button link or looks up a suggestion by id
 * and routes it by product type in processSuggestion.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionById
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.SlideType
import ru.melsarel.brs2.featureMain.model.ui_model.stories.StorySlideUIModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.utils.isTrue
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import timber.log.Timber

class SlideViewModel @Inject constructor(
    private val contextUseCase: ContextUseCase,
    private val appLinkHandler: Provider<AppLinkHandler>,
    private val suggestionById: SuggestionById,
    private val prefsManager: PrefsManager,
    private val navigation: MainNavDependencies
) : ViewModel() {

    /**
     * Empty until init gets a non-empty list, and clickSlideButton indexes into it, so init has to
     * come first.
     */
    private var slides: List<StorySlideUIModel> = listOf()

    private val _displaySlide = MutableStateFlow<StorySlideUIModel?>(null)

    /**
     * Stays null until changeShowSlide first runs past either end; after that it holds true for
     * leaving forward and false for leaving backward.
     */
    private val _isNextStory = MutableStateFlow<EventData<Boolean>?>(null)

    private val _eventsState = MutableStateFlow(EventData<ViewState.Events>(ViewState.Events.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * Only changeShowSlide changes it, so it stays in step with the displayed slide; a later init
     * call reuses it as it stands.
     */
    var currentSlideIndex = 0
        private set

    // When the new index leaves the slide range, signals switching to the next or previous story
    private fun changeShowSlide(newStoryIndex: (Int) -> Int = { it }): Unit = with(displaySlide.value) {
        // indexOf compares by equality, so if two slides are equal it finds the first; it gives -1
        // while nothing is displayed.
        val currIndex = slides.indexOf(this)
        val nextIndex = newStoryIndex(currIndex)

        // Example with three slides: at index 2 nextSlide gives 3, which is out of range, so true
        // is signalled; at index 0 prevSlide gives -1, so false is signalled; at index 1 nextSlide
        // shows slides[2].
        if (currIndex == -1 || nextIndex < 0 || nextIndex >= slides.size) {
            viewModelScope.launch {
                _isNextStory.set(EventData(currIndex < nextIndex))
            }
        } else {
            currentSlideIndex = nextIndex
            updateDisplaySlide(slides[nextIndex])
        }
    }

    init {
        // Hands the ViewModel's scope to suggestionById before any onNBASlideClick call can use
        // it.
        suggestionById.init(viewModelScope)
    }

    /**
     * Read from prefs on every access instead of being cached.
     */
    private val isFullVersion get() = prefsManager.getIsFullVersion()

    private fun onCashCreditClick(suggestionId: Int? = null, term: Int? = null, amount: Int? = null) {
        navigation.globalRouter.navigateTo(navigation.CashCreditScreen("CASH_CREDIT_REQUEST", "CASH_CREDIT_PASSPORT_KEY", "CASH_CREDIT_ACCOUNT_KEY", suggestionId, term, amount))
    }

    private fun onIssueCreditCardClick(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null) {
        navigation.globalRouter.navigateTo(navigation.IssueCreditCardScreen(productId, paymentSystem, amount))
    }

    private fun onIssueDigitalCard(id: Int, paymentSystem: PaymentSystem) {
        navigation.globalRouter.navigateTo(navigation.IssueDigitalCardScreen(id, paymentSystem))
    }

    private fun onIssueVirtualCard() {
        navigation.globalRouter.navigateTo(navigation.IssueVirtualCardScreen())
    }

    /**
     * Each non-null suggestion from the flow goes to processSuggestion and null values are
     * skipped; collect keeps going until the flow completes.
     */
    private fun onNBASlideClick(suggestionId: Long) = suggestionById.invoke(suggestionId) { flow ->
        flow
            .onEach { it?.let { processSuggestion(it) } }
            .collect()
    }

    private fun onOpenDepositClick() {
        navigation.globalRouter.navigateTo(navigation.SavingsShowcaseScreen())
    }

    private fun portfolioCompanyBannerClick(bannerId: Int) {
        navigation.globalRouter.navigateTo(navigation.PortfolioCompanyScreen(bannerId))
    }

    /**
     * The first matching branch wins, so order matters: the portfolio check comes before any
     * product type, and a CARD with a non-null amount goes to credit card issue even if its
     * displayProductId is 93 or 63. Example: a CARD with amount 50000 and displayProductId 93
     * calls onIssueCreditCardClick.
     */
    internal fun processSuggestion(suggestion: SecondZoneBanner.SuggestionModel) {
        when {
            // A portfolio suggestion that is not clickable does nothing, and no later branch is
            // tried.
            suggestion.isPortfolioCompany ->
                suggestion.isPortfolioCompanyClickable.isTrue {
                    portfolioCompanyBannerClick(suggestion.id)
                }

            suggestion.productType == ProductType.CARD && suggestion.isRefinanceBanner ->
                refinanceClick()

            suggestion.productType == ProductType.CARD && suggestion.amount != null -> {
                onIssueCreditCardClick(suggestion.displayProductId, suggestion.paymentSystem, suggestion.amount)
            }

            suggestion.productType == ProductType.CREDIT -> {
                onCashCreditClick(suggestion.id, suggestion.term, suggestion.amount)
            }

            suggestion.productType == ProductType.DEPOSIT -> {
                onOpenDepositClick()
            }

            suggestion.productType == ProductType.CARD && suggestion.displayProductId == 93 -> {
                onIssueDigitalCard(suggestion.displayProductId, suggestion.paymentSystem)
            }

            suggestion.productType == ProductType.CARD && suggestion.displayProductId == 63 -> {
                onIssueVirtualCard()
            }

            // Other card products are ignored
            suggestion.productType == ProductType.CARD -> {}

            else -> Timber.d("New type of suggestion ${suggestion.id} ${suggestion.productType}")
        }
    }

    private fun refinanceClick() {
        navigation.globalRouter.navigateTo(navigation.CreateRefinanceScreen())
    }

    private fun sendDialog(dialog: DialogData) = sendEvent(ViewState.Events.Dialog(dialog))

    /**
     * StateFlow keeps only the latest value, so a collector that falls behind sees only the last
     * event.
     */
    private fun sendEvent(event: ViewState.Events) {
        _eventsState.value = EventData(event)
    }

    /**
     * The positive button navigates through openVantaScreen; no negative action is set here.
     */
    private fun sendVantaDialog() = sendDialog(
        DialogData(
            title = R.string.info.toTextData(),
            message = R.string.identification_alert_text.toTextData(),
            positiveButton = R.string.pass_identification.toTextData(),
            positiveButtonAction = ::openVantaScreen,
            negativeButton = R.string.not_now.toTextData(),
        )
    )

    private fun updateDisplaySlide(slide: StorySlideUIModel) {
        _displaySlide.set(slide)
    }

    /**
     * Without the full version every slide gets the same dialog, whatever its type.
     */
    fun clickSlideButton() = if (!isFullVersion) {
        sendVantaDialog()
    } else with(slides[currentSlideIndex]) {
        when {
            // Only NBA slides with a null or empty link use the suggestion lookup; any other
            // slide, including an NBA slide with a link, goes to the app link handler, which is
            // fetched from the Provider on each click.
            buttonLink.isNullOrEmpty() && slideType == SlideType.NBA -> {
                onNBASlideClick(suggestionId)
            }

            else -> {
                appLinkHandler.get().handleAppLink(buttonLink, QueryOrigin.PRIVATE)
            }
        }
    }

    val displaySlide get() = _displaySlide.asStateFlow()

    fun init(slides: List<StorySlideUIModel>) {
        // An empty list is ignored, and the previous slides and displayed slide stay as they are.
        if (slides.isEmpty()) return
        this.slides = slides
        // Preload images of all slides after the first one
        contextUseCase.actionWithAppContext {
            slides.forEachIndexed { index, slide ->
                if (index > 0) it.imageLoader().load(slide.image.image).preload()
            }
        }
        // On the first call currentSlideIndex is 0, so the first slide is shown.
        updateDisplaySlide(slides[currentSlideIndex])
    }

    val isNextStory get() = _isNextStory.asStateFlow()

    fun nextSlide() = changeShowSlide { it + 1 }

    fun openVantaScreen() = navigation.globalRouter.navigateTo(navigation.VantaScreen())

    fun prevSlide() = changeShowSlide { it - 1 }
}
