/*
 * Stores the generator's settings and streams them back as a Flow.
 */
package app.passwords.repository

import garvetix.eslam.passwordgenerator.domain.PasswordGenerationConfig
import kotlinx.coroutines.flow.Flow

interface ConfigRepository {
    suspend fun saveConfig(config: PasswordGenerationConfig)

    fun getConfigFlow(): Flow<PasswordGenerationConfig>
}
