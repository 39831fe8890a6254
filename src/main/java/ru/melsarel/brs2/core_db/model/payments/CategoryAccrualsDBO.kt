/*
 * Groups one category's accruals with its image; CategoryAccrualsTypeConverter writes these as
 * JSON.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded

import ru.melsarel.brs2.core_db.model.generals.ImageDBO

data class CategoryAccrualsDBO(
    val categoryId: Int,
    val accruals: List<AccrualDBO>,
    @Embedded
    val image: ImageDBO
)
