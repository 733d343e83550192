/*
 * Shows the saved passwords as a paged list, with a toolbar that offers search and an add action.
 * Taps on list rows go to PasswordsViewModel, which answers with one-off events that the fragment
 * turns into an edit bottom sheet, a delete-confirmation dialog, a paging refresh or navigation
 * home. Paged data flows from viewModel.passwords into the adapter, and the adapter's load states
 * flow back to the view model together with its item count. The binding is created in onCreateView
 * and must exist before onViewCreated wires the views and starts collecting.
 */
package garvetix.eslam.passwordgenerator.presentation.ui.passwords

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.PasswordsBindingBase
import editpassword.EditPasswordBottomSheet
import garvetix.eslam.passwordgenerator.domain.Password
import garvetix.eslam.passwordgenerator.presentation.ui.passwords.PasswordsViewModel.PasswordsAction
import extensions.findNavControllerSafely
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import passwordlist.PasswordActionListener
import passwordlist.PasswordsAdapter
import app.R

@AndroidEntryPoint(Fragment::class)
class PasswordsFragment : Hilt_PasswordsFragment() {

    /**
     * Set only in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var _binding: PasswordsBindingBase

    private val viewModel: PasswordsViewModel by viewModels()

    /**
     * Created once per fragment instance and attached to each new view in setupRecyclerView. Row
     * clicks are only forwarded; the view model decides which event, if any, follows.
     */
    private val adapter: PasswordsAdapter = PasswordsAdapter(object : PasswordActionListener {
        override fun onDeleteClicked(password: Password) {
            viewModel.onDeletePasswordClicked(password)
        }

        override fun onPasswordClicked(password: Password) {
            viewModel.onPasswordClicked(password)
        }
    })

    /**
     * Hilt injects this before onCreate runs, so the page-open log can use it there.
     */
    @Inject
    lateinit var firebaseEvents: AnalyticsLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passwords, container, false)
        return _binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh open, so a configuration change or restored state does not
        // log a second page open.
        if (savedInstanceState == null) {
            firebaseEvents.logPageOpen("PasswordsFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle rather than the fragment stops data-bound updates once the
        // view is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        setupRecyclerView()
        setupSearchView()
        setupToolbarMenu()
        observePasswordList()
        observeAll()
    }

    private fun observePasswordList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return. Each load state is sent with
            // the current row count, so the view model can judge it against what is actually
            // shown.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest {
                    viewModel.onLoadStateChanged(it, adapter.itemCount)
                }
            }
        }
    }

    private fun observeAll() {
        observeSavedPasswords()
        observeViewModelEvents()
    }

    private fun observeSavedPasswords() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a pending submitData when a newer PagingData arrives, so
                // only the latest list is applied.
                viewModel.passwords.collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    private fun observeViewModelEvents() {
        // Events are collected only while the view is at least STARTED.
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            when (it) {
                is PasswordsAction.EditPassword -> showEditBottomSheet(it.password)

                is PasswordsAction.DeletePassword -> showDeleteConfirmDialog(it.password)

                // refresh makes the adapter reload its pages from the first one.
                PasswordsAction.ReloadPasswords -> reloadPasswords()

                PasswordsAction.NavigateToHome -> openHome()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun openHome() {
        AppLogger.debug("openHome")
        // Navigation is skipped when no NavController is returned.
        findNavControllerSafely()?.navigate(R.id.homeDestination)
    }

    private fun reloadPasswords() {
        AppLogger.debug("reloadPasswords")
        adapter.refresh()
    }

    private fun setupRecyclerView() {
        _binding.itemList.adapter = adapter
    }

    private fun showDeleteConfirmDialog(password: Password) {
        AppLogger.debug("showDeletePasswordConfirmDialog")
        AppLogger.info("password: ${password.name}")
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        // A null root is passed because the dialog supplies the parent once setView is called.
        val dialogView = inflater.inflate(R.layout.dialog_delete_password, null)

        val dialogMessage = dialogView.findViewById<MaterialTextView>(R.id.dialogMessage)
        val confirmButton = dialogView.findViewById<MaterialButton>(R.id.confirmButton)
        val cancelButton = dialogView.findViewById<MaterialButton>(R.id.cancelButton)

        // The password name fills the placeholder in deleteConfirmMessage. The safe calls leave
        // any missing view unset instead of throwing.
        dialogMessage?.text = String.format(
            resources.getString(R.string.deleteConfirmMessage),
            password.name
        )

        val dialog = builder.setView(dialogView).create()

        // The deletion goes through the view model before the dialog closes; cancel only closes
        // it.
        confirmButton?.setOnClickListener {
            viewModel.onConfirmDeletePasswordClicked(password)
            dialog.dismiss()
        }

        cancelButton?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showEditBottomSheet(password: Password) {
        AppLogger.debug("showEditPasswordBottomSheet")
        AppLogger.info("password: ${password.name}")
        // The tag names the sheet in parentFragmentManager.
        EditPasswordBottomSheet.newInstance(password).show(
            parentFragmentManager, "EditPasswordBottomSheet"
        )
    }

    private fun setupToolbarMenu() {
        // Returning true only for addAction leaves every other item, search included, to default
        // handling.
        _binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.addAction -> {
                    viewModel.onAddClicked()
                    true
                }

                else -> false
            }
        }
    }

    private fun setupSearchView() {
        val searchItem = _binding.toolbar.menu.findItem(R.id.searchAction)
        // The cast throws if the search item's action view is not a SearchView.
        val searchView = searchItem.actionView as SearchView

        searchView.queryHint = getString(R.string.searchHint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The query reaches the view model only on submit; returning false lets the SearchView
            // carry out its default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onSearchQueryChanged(query)
                return false
            }

            // Typing alone does not filter the list.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }
}
