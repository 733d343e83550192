package garvetix.eslam.passwordgenerator.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One saved entry; the id is the Room row's (0 for a new entry). */
@Parcelize
data class Password(
    val id: Int = 0,
    val name: String,
    val username: String,
    val password: String,
) : Parcelable
