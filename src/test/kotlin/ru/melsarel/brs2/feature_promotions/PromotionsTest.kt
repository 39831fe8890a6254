package ru.melsarel.brs2.feature_promotions

import android.app.Application
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.promotions.FileDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.utils.ApiException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {

    private val image = ImageDTO(null, null, null, null, null, false, null)

    @Test
    fun aPromotionDetailShowsTheDaysLeftAndItsConditions() {
        val dto = PromotionDetailDTO(
            id = 7, title = "Кешбэк 10%", description = "<p>Оплачивайте картой</p>", startDate = 0,
            // Half a day short of ten days, so however soon the mapping reads the clock the part day
            // counts as the tenth (at exactly ten days to the millisecond it would show eleven).
            endDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10) - TimeUnit.HOURS.toMillis(12), image = image, partner = "Кафе",
            shortName = "Кешбэк", onlineStoreUrl = "shop.example.ru", isRegistered = false, rates = null,
            addresses = emptyList(), files = listOf(FileDTO("Условия.pdf", "https://bank.example/rules.pdf"))
        )

        val detail = dto.toData()

        assertNull(detail.monthLeft)
        assertEquals(10, detail.daysLeft)
        assertEquals("http://shop.example.ru", detail.onlineStoreUrl)
        assertEquals(listOf("Условия.pdf"), detail.files.map { it.fileName })
    }

    @Test
    fun oneFailedRegistrationFailsTheWholeRegistration() {
        val refused = ApiException().apply { errorStr = "Акция завершена" }
        val registered = mutableListOf<Int>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PromotionsRepository::class.java)) { _, method, args ->
            check(method.name == "registerPromotion")
            val id = args[0] as Int
            registered += id
            if (id == 2) RequestResult.Failure<Unit>(refused) else RequestResult.Success(Unit)
        } as PromotionsRepository

        val result = runBlocking { PromotionRegisterUseCase(repository).run(listOf(1, 2, 3)) }

        assertEquals(setOf(1, 2, 3), registered.toSet())
        assertTrue(result is RequestResult.Failure)
        assertEquals("Акция завершена", (result as RequestResult.Failure).error.errorStr)
    }
}
