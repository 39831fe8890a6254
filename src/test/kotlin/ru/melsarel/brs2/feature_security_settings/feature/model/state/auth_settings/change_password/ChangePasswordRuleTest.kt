/*
 * Builds UiState.UI directly and reads its derived fields. A new password that matches its
 * confirmation and differs from the old one leaves newPassError null and enables saving. A new
 * password equal to the old one gets the equals-old error text and disables saving.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.utils.help_data.TextData

/** The password-change rule: a valid new password, repeated, and different from the old one. */
class ChangePasswordRuleTest {

    @Test
    fun validNewPasswordRepeatedEnablesSave() {
        val ui = UiState.UI(login = "client", oldPass = "OldPass1", newPass = "NewPass7", confirmNewPass = "NewPass7")
        assertNull(ui.newPassError)
        assertTrue(ui.isEnableSaveButton)
    }

    @Test
    fun newPasswordEqualToOldIsRejected() {
        val ui = UiState.UI(login = "client", oldPass = "SamePass1", newPass = "SamePass1", confirmNewPass = "SamePass1")
        assertEquals(TextData.set(R.string.change_pass_equals_old_requirement), ui.newPassError)
        assertFalse(ui.isEnableSaveButton)
    }
}
