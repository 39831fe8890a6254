package ru.melsarel.brs2.mobbank.modules.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener
import ru.melsarel.brs2.commons.modules.user.UserProfile
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

/**
 * Экран приветствия после входа: обращение к пользователю и его фото; закрывается касанием или
 * кнопкой «Назад»; без профиля сразу закрывается.
 */
class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var presenter: WelcomePresenter

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        brsApplication.bankUserComponent?.plusUserDataComponent()?.inject(this) ?: return exitCanceled()
        findViewById<View>(R.id.welcomeRoot).setOnClickListener { exitSuccess() }
        presenter.onViewCreate(profileView)
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(isFinishing)
        }
        super.onDestroy()
    }

    // The screen's side of the presenter; BaseActivity's own exit defaults differ from the
    // view's, so the activity hands the presenter this object instead of itself.
    private val profileView = object : UserProfileView {
        override fun showProfile(profile: UserProfile) = this@WelcomeActivity.showProfile(profile)
        override fun showError(throwable: Throwable) = exitCanceled()
        override fun onBack() = exitSuccess()
        override fun onUp() = exitSuccess()
        override fun exit(code: Int, data: Intent?) = this@WelcomeActivity.exit(code, data)
        override fun confirmOperation(data: ConfirmOperationData, listener: ConfirmOperationListener) =
            this@WelcomeActivity.confirmOperation(data, listener)
    }

    private fun showProfile(profile: UserProfile) {
        findViewById<View>(R.id.progressPanel).gone()
        val greetingText = findViewById<TextView>(R.id.greetingText)
        greetingText.text = if (profile.greeting.isNullOrBlank()) "Здравствуйте!" else "Здравствуйте, ${profile.greeting}!"
        greetingText.show()
        val defaultAvatar = VectorDrawableCompat.create(resources, R.drawable.icon_default_user_avatar, null)
        requestManager
            .load(imageUrlBuilder.buildImageUrl(profile.imageId))
            .placeholder(defaultAvatar)
            .error(defaultAvatar)
            .circleCrop()
            .into(findViewById<ImageView>(R.id.avatarImage))
    }

}
