/*
 * Room access to the passwords table: single-row writes and a paging source over all rows.
 */
package garvetix.eslam.passwordgenerator.framework.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.passwords.repository.PasswordEntity

@Dao
interface PasswordDao {
    @Insert
    suspend fun insert(password: PasswordEntity)

    @Update
    suspend fun update(password: PasswordEntity)

    @Delete
    suspend fun delete(password: PasswordEntity)

    /**
     * Returns every row in id order with no filter; Room invalidates the source when the table
     * changes.
     */
    @Query("SELECT * FROM passwords ORDER BY id")
    fun getQueries(): PagingSource<Int, PasswordEntity>
}
