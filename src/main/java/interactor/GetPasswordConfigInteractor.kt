/*
 * Hands out the repository's Flow of generator settings as is, for callers to collect.
 */
package interactor

import app.passwords.repository.ConfigRepository
import garvetix.eslam.passwordgenerator.domain.PasswordGenerationConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPasswordConfigInteractor @Inject constructor(private val repository: ConfigRepository) {
    fun execute(): Flow<PasswordGenerationConfig> = repository.getConfigFlow()
}
