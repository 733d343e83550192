/*
 * Holds the password generator screen's state as state flows: four character-class toggles, a
 * length held as text, and the last generated password. The flows start with defaults and are then
 * overwritten by the first stored config. Generating reads the current toggles and length,
 * publishes the result, then saves those same settings and logs analytics events. Save and copy do
 * nothing until a password exists; otherwise they send one-shot events through a buffered channel
 * that the UI collects from events.
 */
package garvetix.eslam.passwordgenerator.presentation.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garvetix.eslam.passwordgenerator.domain.PasswordGenerationConfig
import interactor.GetPasswordConfigInteractor
import interactor.SetPasswordConfigInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import app.analytics.AnalyticsLogger
import app.analytics.PasswordGenerator

@HiltViewModel
class PasswordGeneratorViewModel @Inject constructor(
    private val getPasswordGenerationConfigInteractor: GetPasswordConfigInteractor,
    private val setPasswordGenerationConfigInteractor: SetPasswordConfigInteractor,
    private val firebaseEvents: AnalyticsLogger
) : ViewModel() {

    private val _useUppercase: MutableStateFlow<Boolean>
    private val _useLowercase: MutableStateFlow<Boolean>
    private val _useNumbers: MutableStateFlow<Boolean>
    private val _useSpecialCharacters: MutableStateFlow<Boolean>

    private val _length: MutableStateFlow<String>
    private val _password: MutableStateFlow<String?>

    /**
     * The toggles are exposed as mutable flows, so the UI writes them directly, and
     * generatePassword reads whatever values they hold when it runs.
     */
    val useUppercase: MutableStateFlow<Boolean>
        get() = _useUppercase
    val useLowercase: MutableStateFlow<Boolean>
        get() = _useLowercase
    val useNumbers: MutableStateFlow<Boolean>
        get() = _useNumbers
    val useSpecialCharacters: MutableStateFlow<Boolean>
        get() = _useSpecialCharacters

    val password: StateFlow<String?>
        get() = _password
    val passwordLength: StateFlow<String>
        get() = _length

    init {
        _useUppercase = MutableStateFlow(true)
        _useLowercase = MutableStateFlow(true)
        _useNumbers = MutableStateFlow(true)
        _useSpecialCharacters = MutableStateFlow(true)

        // Length stays a string until generation, where toInt turns, for example, "22" into 22.
        _length = MutableStateFlow("22")
        _password = MutableStateFlow(null)

        // Restore the last saved generation settings.
        viewModelScope.launch {
            // Only the first emission of the stored config is applied, so later changes to storage
            // do not reach these flows. Until it arrives, the defaults above apply: all four
            // classes on and length 22.
            getPasswordGenerationConfigInteractor.execute().first()
                .let { config ->
                    _useUppercase.emit(config.useUppercase)
                    _useLowercase.emit(config.useLowercase)
                    _useNumbers.emit(config.useNumbers)
                    _useSpecialCharacters.emit(config.useSpecialCharacters)
                    _length.emit(config.passwordLength)
                }
        }
    }

    fun generatePassword() {
        AppLogger.info("generateClicked")
        viewModelScope.launch {
            val password = PasswordGenerator.instance.generatePassword(
                _useUppercase.value,
                _useLowercase.value,
                _useNumbers.value,
                _useSpecialCharacters.value,
                _length.value.toInt()
            )

            AppLogger.debug("password generated")

            // The password is published before the settings are saved and before the analytics
            // calls, so the UI can show it without waiting on them.
            _password.emit(password)

            firebaseEvents.logCustomEvent("PasswordGenerated")

            // The config is built from the flows' current values again, so the saved settings
            // match the toggles and length at this moment.
            setPasswordGenerationConfigInteractor.execute(
                PasswordGenerationConfig(
                    useUppercase = _useUppercase.value,
                    useLowercase = _useLowercase.value,
                    useNumbers = _useNumbers.value,
                    useSpecialCharacters = _useSpecialCharacters.value,
                    passwordLength = _length.value
                )
            )

            firebaseEvents.logCustomEvent("PasswordGenerationConfigSaved")
        }
    }

    fun savePassword() {
        AppLogger.info("saveClicked")
        viewModelScope.launch {
            // The password stays null until the first generation, so a save before then sends no
            // event.
            _password.value?.let { passwordData ->
                eventChannel.send(PasswordEvent.SavePassword(passwordData))
            }
        }
    }

    fun copyPassword() {
        AppLogger.info("copyClicked")
        viewModelScope.launch {
            _password.value?.let { passwordData ->
                eventChannel.send(PasswordEvent.CopyPassword(passwordData))

                // The copy event is logged only when a password existed and an event was sent.
                firebaseEvents.logCustomEvent("PasswordCopied")
            }
        }
    }

    fun onLengthSelected(length: String) {
        AppLogger.info("onLengthSelected")
        AppLogger.debug("length: $length")

        viewModelScope.launch {
            // The new length takes effect on the next generatePassword call; it is not checked
            // here.
            _length.emit(length)
        }
    }

    /**
     * Although declared after init, this is ready before any method can send, because init never
     * uses it. The buffer keeps events until collected, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val eventChannel = Channel<PasswordEvent>(Channel.BUFFERED)
    val events: Flow<PasswordEvent> = eventChannel.receiveAsFlow()

    /**
     * Each event carries the password text, so the receiver needs no read of the password flow.
     */
    sealed class PasswordEvent {
        data class SavePassword(val password: String) : PasswordEvent()
        data class CopyPassword(val password: String) : PasswordEvent()
    }
}
