/*
 * Saves the generator settings through the repository; it is a suspend call, so run it from a
 * coroutine.
 */
package interactor

import app.passwords.repository.ConfigRepository
import garvetix.eslam.passwordgenerator.domain.PasswordGenerationConfig
import javax.inject.Inject

class SetPasswordConfigInteractor @Inject constructor(private val repository: ConfigRepository) {
    suspend fun execute(config: PasswordGenerationConfig) = repository.saveConfig(config)
}
