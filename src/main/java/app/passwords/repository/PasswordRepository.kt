/*
 * Maps Password objects to PasswordEntity rows for the database and, on reads, pages rows out,
 * decrypts their fields and filters them by a search text. Writes copy the Password fields into an
 * entity unchanged, while search decrypts each stored field before matching.
 */
package app.passwords.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import garvetix.eslam.passwordgenerator.domain.Password
import garvetix.eslam.passwordgenerator.framework.db.PasswordGeneratorDatabase
import garvetix.eslam.passwordgenerator.presentation.helpers.utils.EncryptionUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for managing data from database. There are also uses of [EncryptionUtil] for decrypting
 * sensitive data
 */
class PasswordRepository(db: PasswordGeneratorDatabase) : PasswordRepositoryApi {
    private val passwordDao = db.passwordDao()

    /**
     * No id is passed, so the entity uses its constructor default.
     */
    override suspend fun insert(password: Password) {
        passwordDao.insert(
            PasswordEntity(
                name = password.name,
                username = password.username,
                password = password.password
            )
        )
    }

    /**
     * Unlike insert, the id is copied so that the existing row can be matched.
     */
    override suspend fun update(password: Password) {
        passwordDao.update(
            PasswordEntity(
                id = password.id,
                name = password.name,
                username = password.username,
                password = password.password
            )
        )
    }

    /**
     * Filtering runs after decryption, in memory and per page, so a page of 10 rows may yield
     * fewer items. A null or blank query keeps every row, and matching ignores case and checks
     * only name and username. A null result from decrypt becomes an empty string.
     */
    override fun search(query: String?): Flow<PagingData<Password>> {
        return Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = { passwordDao.getQueries() }
        )
            .flow
            .map { pagingData ->
                pagingData.map { entity ->
                    Password(
                        id = entity.id,
                        name = EncryptionUtil.decrypt(entity.name) ?: "",
                        username = EncryptionUtil.decrypt(entity.username) ?: "",
                        password = EncryptionUtil.decrypt(entity.password) ?: "",
                    )
                }.filter { entity ->
                    if (query.isNullOrBlank()) true
                    else entity.name.contains(query, true) ||
                            entity.username.contains(query, true)
                }
            }
    }

    /**
     * Built like update, with the id included.
     */
    override suspend fun delete(password: Password) {
        passwordDao.delete(
            PasswordEntity(
                id = password.id,
                name = password.name,
                username = password.username,
                password = password.password,
            )
        )
    }
}
