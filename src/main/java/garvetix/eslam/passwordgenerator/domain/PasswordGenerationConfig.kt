package garvetix.eslam.passwordgenerator.domain

import kotlinx.serialization.Serializable

/** The generator's options as stored in DataStore; the defaults are the view model's start. */
@Serializable
data class PasswordGenerationConfig(
    val useUppercase: Boolean = true,
    val useLowercase: Boolean = true,
    val useNumbers: Boolean = true,
    val useSpecialCharacters: Boolean = true,
    val passwordLength: String = "22",
)
