/*
 * Receives a row's taps, either opening an entry or asking to delete it.
 */
package passwordlist

import garvetix.eslam.passwordgenerator.domain.Password

interface PasswordActionListener {
    fun onDeleteClicked(password: Password)

    fun onPasswordClicked(password: Password)
}
