/*
 * Persists one PasswordGenerationConfig as a JSON string under a single preferences key, and
 * exposes it as a flow that falls back to a default config.
 */
package app.passwords.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import garvetix.eslam.passwordgenerator.domain.PasswordGenerationConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Repository to handle password config storage/retrieval
 */
class PasswordConfigRepository(private val context: Context) : ConfigRepository {
    private val dataStore = context.dataStore
    private val configKey = stringPreferencesKey("passwordGenerationConfig")

    override suspend fun saveConfig(config: PasswordGenerationConfig) {
        // edit applies the change atomically and suspends until it is stored, so saveConfig
        // returns only after the write is persisted.
        dataStore.edit { prefs ->
            prefs[configKey] = Json.encodeToString(config)
        }
    }

    /**
     * Emits again on each preferences change, and a missing key yields PasswordGenerationConfig()
     * with its default values.
     */
    override fun getConfigFlow(): Flow<PasswordGenerationConfig> = dataStore.data.map { prefs ->
        prefs[configKey]?.let { jsonStr -> Json.decodeFromString<PasswordGenerationConfig>(jsonStr) }
            ?: PasswordGenerationConfig() // default
    }
}
