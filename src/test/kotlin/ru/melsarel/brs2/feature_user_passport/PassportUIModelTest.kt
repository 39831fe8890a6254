/*
 * Checks PassportUIModel's isValid and isNotEmpty. Each check copies one fully filled model and
 * changes a single field, so a failing assertion points at that field.
 */
package ru.melsarel.brs2.feature_user_passport

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_user_passport.model.DocumentsModel
import ru.melsarel.brs2.feature_user_passport.model.PassportUIModel

class PassportUIModelTest {

    /**
     * The baseline must pass isValid; the three documents share one base64 content and differ only
     * in their type names.
     */
    private val filled = PassportUIModel.EMPTY.copy(
        seriesAndNumber = "4510 123456",
        issueDate = "01.02.2020",
        departmentDescription = "ГУ МВД России по г. Москве",
        departmentCode = "770-001",
        mainDoc = DocumentsModel("MAIN_DOC", "aGVsbG8="),
        addressDoc = DocumentsModel("ADDRESS_DOC", "aGVsbG8="),
        previousDoc = DocumentsModel("PREVIOUS_DOC", "aGVsbG8="),
    )

    @Test
    fun passportDataIsValidOnlyAtTheExactFieldLengths() {
        assertTrue(filled.isValid())
        // Dropping the space makes the series and number 10 characters instead of 11, and that
        // alone makes the model invalid.
        assertFalse(filled.copy(seriesAndNumber = "4510123456").isValid())
        // "1.02.2020" has 9 characters instead of 10.
        assertFalse(filled.copy(issueDate = "1.02.2020").isValid())
        // "770001" has 6 characters instead of the 7 of "770-001".
        assertFalse(filled.copy(departmentCode = "770001").isValid())
        // Filled in but too short still counts as not empty.
        assertTrue(filled.copy(departmentCode = "770001").isNotEmpty())
    }

    @Test
    fun aChangeOfNameNeedsTheNewNameAndItsDocument() {
        val changed = filled.copy(isFioChange = true)
        // With isFioChange set, the empty new first and last names make a model that was valid
        // invalid.
        assertFalse(changed.isValid())
        val named = changed.copy(firstName = "Иван", lastName = "Петров")
        // A new name without changeNameDoc is still not enough; only the model in the next line,
        // which also has that document, is valid.
        assertFalse(named.isValid())
        assertTrue(named.copy(changeNameDoc = DocumentsModel("CHANGE_NAME_DOC", "aGVsbG8=")).isValid())
    }
}
