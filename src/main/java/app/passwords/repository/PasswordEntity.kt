package app.passwords.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored entry; name, username and password hold EncryptionUtil's cipher text. */
@Entity(tableName = "passwords")
data class PasswordEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val username: String,
    val password: String,
)
