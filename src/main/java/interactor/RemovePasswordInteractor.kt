/*
 * Called as a function, it deletes the given entry through the repository.
 */
package interactor

import app.passwords.repository.PasswordRepositoryApi
import garvetix.eslam.passwordgenerator.domain.Password
import javax.inject.Inject

class RemovePasswordInteractor @Inject constructor(private val repository: PasswordRepositoryApi) {
    suspend operator fun invoke(password: Password) = repository.delete(password)
}
