/*
 * Adds a new saved entry by passing it straight to the repository's insert call.
 */
package interactor

import app.passwords.repository.PasswordRepositoryApi
import garvetix.eslam.passwordgenerator.domain.Password
import javax.inject.Inject

class AddPasswordInteractor @Inject constructor(private val repository: PasswordRepositoryApi) {
    suspend fun add(password: Password) = repository.insert(password)
}
