/*
 * Hilt bindings for the app-wide singletons: the Room database, the two repositories built on it
 * and on the application context, and the analytics logger.
 */
package garvetix.eslam.passwordgenerator.di

import android.content.Context
import androidx.room.Room
import app.analytics.AnalyticsLogger
import app.passwords.repository.ConfigRepository
import app.passwords.repository.PasswordConfigRepository
import app.passwords.repository.PasswordRepository
import app.passwords.repository.PasswordRepositoryApi
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import garvetix.eslam.passwordgenerator.framework.db.PasswordGeneratorDatabase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): PasswordGeneratorDatabase =
        Room.databaseBuilder(context, PasswordGeneratorDatabase::class.java, "passwords.db").build()

    /**
     * Callers ask for PasswordRepositoryApi and get a PasswordRepository over the shared database.
     */
    @Provides
    @Singleton
    fun providePasswordRepository(db: PasswordGeneratorDatabase): PasswordRepositoryApi = PasswordRepository(db)

    @Provides
    @Singleton
    fun provideConfigRepository(@ApplicationContext context: Context): ConfigRepository =
        PasswordConfigRepository(context)

    /**
     * Wraps the FirebaseAnalytics instance for the application context.
     */
    @Provides
    @Singleton
    fun provideAnalyticsLogger(@ApplicationContext context: Context): AnalyticsLogger =
        AnalyticsLogger(FirebaseAnalytics.getInstance(context))
}
