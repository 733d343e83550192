/*
 * Storage contract for saved entries: suspend calls write single entries, while search streams
 * paged results for an optional query.
 */
package app.passwords.repository

import androidx.paging.PagingData
import garvetix.eslam.passwordgenerator.domain.Password
import kotlinx.coroutines.flow.Flow

interface PasswordRepositoryApi {
    suspend fun insert(password: Password)

    suspend fun update(password: Password)

    fun search(query: String?): Flow<PagingData<Password>>

    suspend fun delete(password: Password)
}
