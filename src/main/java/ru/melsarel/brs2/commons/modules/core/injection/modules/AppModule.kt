/*
 * Wraps the application object and exposes it, its application context, that context's content
 * resolver and resources, and a Gson configured for the app's JSON. The context-based providers
 * all read from the one context stored at construction. provideGson builds a new Gson on every
 * call.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.realm.RealmObject

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.annotations.LocalData

import timber.log.Timber

/**
 * Модуль для предоставления всего что потребуется
 */
class AppModule(private val app: BaseApplication) {
	/**
	 * Read once, so every provider shares the application-wide context instead of reading it from
	 * app each time.
	 */
	private val context: Context = app.applicationContext

	fun provideApp(): BaseApplication {
		return app
	}

	fun provideContext(): Context {
		return context
	}

	fun provideContentResolver(): ContentResolver {
		return context.contentResolver
	}

	fun provideResources(): Resources {
		return context.resources
	}

	fun provideGson(): Gson {
		Timber.d("provideGson")
		return GsonBuilder()
			.setLenient()
			.setDateFormat("yyyy-MM-dd HH:mm:ss")
			.setExclusionStrategies(object : ExclusionStrategy {
				// A field is skipped when it carries LocalData, or when its declared type is
				// exactly RealmObject. A subclass type fails this equality check and is kept. A
				// null f yields false on both sides, so it is not skipped.
				override fun shouldSkipField(f: FieldAttributes?): Boolean {
					return f?.getAnnotation(LocalData::class.java) != null ||
							f?.declaredClass == RealmObject::class.java
				}

				override fun shouldSkipClass(clazz: Class<*>?): Boolean {
					return false
				}
			})
			.create()
	}
}
