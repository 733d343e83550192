/*
 * Shows the password options screen, bound to PasswordGeneratorViewModel through data binding.
 * onViewCreated gives the binding the view lifecycle owner and the view model, fills the length
 * dropdown and starts two collectors tied to the view lifecycle. One collector writes the view
 * model's passwordLength into the dropdown text. The other turns CopyPassword events into a
 * clipboard copy with a toast, and SavePassword events into a save bottom sheet. Length choices go
 * back to the view model through onLengthSelected as trimmed digit strings.
 */
package garvetix.eslam.passwordgenerator.presentation.ui.home

import app.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsLogger
import app.passwords.add.SavePasswordBottomSheet
import app.ui.databinding.PasswordOptionsBindingBase
import utils.ViewUtils
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: PasswordGeneratorViewModel by viewModels()

    @Inject
    lateinit var firebaseEvents: AnalyticsLogger

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: PasswordOptionsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page-open event is logged only on first creation, not when the fragment is recreated
        // from saved state.
        if (null == savedInstanceState) {
            firebaseEvents.logPageOpen("HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using DataBindingUtil
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false
        )

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the lifecycle owner for LiveData observation
        _binding.lifecycleOwner = viewLifecycleOwner

        // Assign the ViewModel to the binding
        _binding.viewModel = viewModel

        ViewUtils.applyDirectionLayout(_binding.root, _binding.rootLayout)

        setupLengthDropdown()

        startObservers()
    }

    /**
     * The list has 47 entries. Index 0 is the short header and indices 1 to 10 are "  6" to "
     * 15". Index 11 is the long header and indices 12 to 46 are "  16" to "  50". The two leading
     * spaces are what the other methods use to tell a length from a header.
     */
    private fun buildLengthOptions(): List<String> {
        val options = mutableListOf<String>()
        options.add(getString(R.string.shortLengthsHeader))
        for (i in 6 until 16) options.add("  $i")
        options.add(getString(R.string.longLengthsHeader))
        for (i in 16..50) options.add("  $i")
        return options
    }

    // Group headers (entries without the leading spaces) are shown bold and colored
    private fun buildStyledItems(lengthOptions: List<String>): List<CharSequence> =
        lengthOptions.map { option ->
            if (option.contains("  ")) {
                option
            } else {
                // Only headers become SpannableStrings. Length entries pass through unchanged, so
                // the adapter holds a mix of String and SpannableString.
                SpannableString(option).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, option.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.headerColor)),
                        0,
                        option.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    private fun setupLengthDropdown() {
        val lengthOptions = buildLengthOptions()
        // map keeps order, so each adapter position matches the same index in lengthOptions, which
        // the click listener relies on.
        val adapter = ArrayAdapter(requireActivity(), R.layout.item_dropdown, buildStyledItems(lengthOptions))
        (_binding.passwordLayout.editText as? MaterialAutoCompleteTextView)?.apply {
            setAdapter(adapter)
            // Selecting a header picks the first length below it
            setOnItemClickListener { _, _, position, _ ->
                val selected = lengthOptions[position]
                // For example, a click on "  20" at index 16 sends "20". A click on the header at
                // index 0 sends lengthOptions[1], which is "6", and the header at index 11 sends
                // "16". Both headers have a length right after them, so position + 1 stays in
                // range.
                if (selected.contains("  ")) {
                    viewModel.onLengthSelected(selected.trim())
                } else {
                    viewModel.onLengthSelected(lengthOptions[position + 1].trim())
                }
            }
        }
    }

    private fun observePasswordLength() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The false argument keeps the AutoCompleteTextView from filtering its list to the
                // new text. Collection stops when the view drops below STARTED and restarts when
                // it returns.
                viewModel.passwordLength.collect { length ->
                    (_binding.passwordLayout.editText as? MaterialAutoCompleteTextView)
                        ?.setText(length, false)
                }
            }
        }
    }

    private fun observeUiEvents() {
        // Events are delivered only while the view is at least STARTED. The collector runs in the
        // view lifecycle scope, so it is cancelled when the view is destroyed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is PasswordGeneratorViewModel.PasswordEvent.CopyPassword -> copyPasswordToClipboard(event.password)
                    is PasswordGeneratorViewModel.PasswordEvent.SavePassword -> showSavePasswordBottomSheet(event.password)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun startObservers() {
        // Runs on every onViewCreated, so a recreated view gets fresh collectors tied to its own
        // lifecycle owner.
        observePasswordLength()
        observeUiEvents()
    }

    private fun copyPasswordToClipboard(password: String) {
        AppLogger.logger.debug("copyPasswordToClipboard")
        // Only a placeholder is logged, never the password itself.
        AppLogger.logger.info("password: [redacted]")
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text, labelled with a string resource.
        val clipData = ClipData.newPlainText(getString(R.string.clipboardLabel), password)
        clipboard.setPrimaryClip(clipData)
        showPasswordCopiedToast()
    }

    private fun showPasswordCopiedToast() {
        AppLogger.logger.debug("showPasswordCopiedToast")
        Toast.makeText(
            requireActivity(), getString(R.string.passwordCopiedMessage), Toast.LENGTH_SHORT
        ).show()
    }

    private fun showSavePasswordBottomSheet(password: String) {
        AppLogger.logger.debug("showSavePasswordBottomSheet")
        AppLogger.logger.info("password: [redacted]")
        // The sheet is shown with the parent fragment manager under a fixed tag.
        SavePasswordBottomSheet.newInstance(password)
            .show(parentFragmentManager, "SavePasswordBottomSheet")
    }
}
