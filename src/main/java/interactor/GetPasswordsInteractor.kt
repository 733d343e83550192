/*
 * Called as a function with an optional query, it returns the repository's paged search results
 * for that query.
 */
package interactor

import androidx.paging.PagingData
import app.passwords.repository.PasswordRepositoryApi
import garvetix.eslam.passwordgenerator.domain.Password
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPasswordsInteractor @Inject constructor(private val repository: PasswordRepositoryApi) {
    operator fun invoke(query: String?): Flow<PagingData<Password>> = repository.search(query)
}
