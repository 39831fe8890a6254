package ru.elletix.core_notifications.feature.ui

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.elletix.core_notifications.databinding.NotificationsLayoutBinding
import ru.elletix.core_notifications.feature.di.NotificationsComponent
import ru.elletix.core_notifications.feature.model.NotReadNotificationsUIModel
import ru.elletix.core_notifications.feature.presenter.vm.NotReadsNotificationsViewModel

/**
 * Opened from a push-lite notification: shows the messages not read yet, which the view model then
 * marks as read.
 */
class NotificationsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: NotReadsNotificationsViewModel.Factory

    private lateinit var binding: NotificationsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = NotificationsComponent.getNotificationsComponent()
        if (component == null) {
            finish()
            return
        }
        component.inject(this)
        binding = NotificationsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModel = ViewModelProvider(this, viewModelFactory)[NotReadsNotificationsViewModel::class.java]
        if (savedInstanceState == null) viewModel.init()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { showNotifications(it) }
            }
        }
    }

    private fun showNotifications(notifications: List<NotReadNotificationsUIModel>) {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        binding.root.removeAllViews()
        notifications.forEach { notification ->
            binding.root.addView(
                TextView(this).apply {
                    val time = notification.time.getString(context)
                    val message = notification.message.getString(context)
                    text = if (time.isEmpty()) message else "$time\n$message"
                    setPadding(padding, padding, padding, padding)
                },
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
