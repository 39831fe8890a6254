package ru.melsarel.brs2.rest_api.model.tour

/**
 * Тело ответа со списком слайдов:
 * **`{ "slides": [ ... ] }`**.
 */
data class ResponseTourSlide(
    val slides: List<TourSlideDTO>
)
