/*
 * Shows a bottom sheet for entering a password to save, with the layout bound to
 * AddPasswordViewModel through data binding. newInstance puts the password in the arguments.
 * onViewCreated binds the layout and hands that argument to the view model. observeEvents then
 * turns the view model's events into dismissing the sheet, showing a toast or opening the
 * passwords screen.
 */
package app.passwords.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.R
import dagger.hilt.android.AndroidEntryPoint
import editpassword.BaseBottomSheetFragment
import app.ui.databinding.PasswordInputsBindingBase
import extensions.addSystemBarSpacer
import extensions.findNavControllerSafely
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLogger

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class SavePasswordBottomSheet : Hilt_SavePasswordBottomSheet() {
    companion object {
        /**
         * The password is stored under PASSWORD and read back with getString in onViewCreated,
         * which passes null to the view model if the arguments are missing.
         */
        fun newInstance(password: String) = SavePasswordBottomSheet().also {
            it.arguments = bundleOf(PASSWORD to password)
        }

        private const val PASSWORD = "password"
    }

    @Inject
    lateinit var firebaseEvents: AnalyticsLogger

    private val viewModel: AddPasswordViewModel by viewModels()
    private lateinit var _binding: PasswordInputsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logging only when there is no saved state counts one page open per new sheet, not
        // another on rotation or restore.
        if (savedInstanceState == null) {
            firebaseEvents.logPageOpen("SavePasswordBottomSheet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root itself;
        // _binding is set here and onViewCreated relies on it already being initialised.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sheet_save_password,
            container,
            false,
        )

        return _binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.root.addSystemBarSpacer(toolbar = binding.toolbar)
        }

        // The argument is passed only while the view model holds no password (a new sheet, or one
        // restored after the process died), so recreating the view does not reset its input.
        if (viewModel.passwordState.value == null) {
            viewModel.onArgsReceived(
                arguments?.getString(PASSWORD),
            )
        }

        observeEvents()
    }


    private fun observeEvents() {
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    AddPasswordViewModel.Event.Cancel -> dismissBottomSheet()
                    is AddPasswordViewModel.Event.ShowToast -> showToast(it.messageId)
                    AddPasswordViewModel.Event.NavigateToPasswords -> openPasswords()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun openPasswords() {
        AppLogger.logMethod("openPasswords")

        // If no nav controller is returned, the safe call skips navigation silently.
        findNavControllerSafely()?.navigate(R.id.passwordsFragment)
    }

    private fun showToast(messageId: Int) {
        AppLogger.logMethod("showToast")
        AppLogger.logMessage("messageId: $messageId")

        Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_SHORT).show()
    }

    private fun dismissBottomSheet() {
        AppLogger.logMethod("dismissBottomSheet")

        dismiss()
    }
}
