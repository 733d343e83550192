/*
 * Room database holding the one passwords table at schema version 1; it hands out PasswordDao.
 */
package garvetix.eslam.passwordgenerator.framework.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.passwords.repository.PasswordEntity

@Database(entities = [PasswordEntity::class], version = 1, exportSchema = false)
abstract class PasswordGeneratorDatabase : RoomDatabase() {
    abstract fun passwordDao(): PasswordDao
}
