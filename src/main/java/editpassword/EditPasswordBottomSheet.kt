/*
 * Shows a bottom sheet for editing a Password passed in its arguments, binds the layout to
 * EditPasswordViewModel, and acts on one-off events that the view model emits. Lifecycle order
 * matters here: onCreate logs a page open, onCreateView inflates the binding, and onViewCreated
 * wires the binding, gives the password to the view model when it holds none, and then starts
 * collecting events. Each event leads to one of three things: a clipboard copy followed by a
 * toast, a dismissal, or a toast built from a string resource.
 */
package editpassword

import app.analytics.AnalyticsLogger
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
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
import app.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.EditPasswordBinding
import garvetix.eslam.passwordgenerator.domain.Password
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLogger
import ui.applyInsets

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class EditPasswordBottomSheet : Hilt_EditPasswordBottomSheet() {

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes
     * while the sheet is open.
     */
    private val viewModel by viewModels<EditPasswordViewModel>()

    private lateinit var binding: EditPasswordBinding

    @Inject
    lateinit var firebaseEvents: AnalyticsLogger

    companion object {
        const val ARG_PASSWORD = "password"

        /**
         * Build the sheet here so the password travels in the arguments bundle, where
         * onViewCreated reads it back as a Parcelable under ARG_PASSWORD.
         */
        fun newInstance(password: Password): EditPasswordBottomSheet =
            EditPasswordBottomSheet().apply {
                arguments = bundleOf(
                    ARG_PASSWORD to password
                )
            }
    }

    private fun copyPassword(password: String) {
        AppLogger.tag("copyPassword")
        AppLogger.log("password length: ${password.length}")
        // The context is read on each call, so requireContext throws if the fragment is no longer
        // attached.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The system shows the string resource as the clip label, and the clip body is the
        // password text unchanged.
        val clip = ClipData.newPlainText(getString(R.string.clipboardLabel), password)
        clipboard.setPrimaryClip(clip)
        showPasswordCopiedToast()
    }

    private fun dismissBottomSheet() {
        AppLogger.tag("dismissBottomSheet")
        dismiss()
    }

    /**
     * flowWithLifecycle pauses collection below STARTED and resumes it on return. Launching in the
     * view lifecycle scope ends collection when the view is destroyed, so each new view subscribes
     * exactly once.
     */
    private fun observeViewModel() {
        //Handle events fired from EditPasswordViewModel
        viewModel.getEvents()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is EditPasswordViewModel.UiEvent.CopyPassword -> {
                        copyPassword(event.password)
                    }

                    EditPasswordViewModel.UiEvent.Cancel -> dismissBottomSheet()
                    is EditPasswordViewModel.UiEvent.ShowToast -> showToast(event.messageId)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


    }

    private fun initObservers() {
        observeViewModel()
    }

    private fun showPasswordCopiedToast() {
        AppLogger.tag("showPasswordCopiedToast")
        val message = getString(R.string.passwordCopiedMessage)
        showMessage(message)
    }

    private fun showToast(messageId: Int) {
        AppLogger.tag("showToast")
        AppLogger.log("messageId: $messageId")
        // messageId must be a string resource id, because getString throws for an id it cannot
        // resolve.
        val message = getString(messageId)
        showMessage(message)
    }

    private fun showMessage(message: String) {
        AppLogger.tag("showMessage")
        AppLogger.log("message: $message")
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Without a lifecycle owner, data binding expressions would not refresh from
            // observable state in the view model.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditPasswordBottomSheet.viewModel
            root.applyInsets(
                paddingBottom = container
            )
        }

        // Arguments reach the ViewModel only while it holds no entry: a new sheet, or one restored
        // after the process died. After a configuration change the ViewModel keeps its own state,
        // so resending the original password would overwrite any edits.
        if (viewModel.getNameState().value == null) {
            viewModel.onArgsReceived(
                password =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(ARG_PASSWORD, Password::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable(ARG_PASSWORD)
                }
            )
        }
        // Observers start only after the arguments reach the view model, and they start again for
        // every new view because the old collection ended with the old view.
        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so the page open is logged once per
        // opening and not again after rotation or restore.
        savedInstanceState ?: run {
            firebaseEvents.logPageOpen("EditPasswordBottomSheet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // binding must be assigned here, before onViewCreated reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_edit_password,
            container,
            false
        )
        return binding.root
    }
}
