/*
 * Saves changes to an existing entry by passing it straight to the repository's update.
 */
package app.interactor

import app.passwords.repository.PasswordRepositoryApi
import garvetix.eslam.passwordgenerator.domain.Password
import javax.inject.Inject

class EditPasswordInteractor @Inject constructor(private val repository: PasswordRepositoryApi) {
    suspend fun savePassword(password: Password) = repository.update(password)
}
