/*
 * Runs a login screen that reads an email, a password and a remember checkbox, and turns a button
 * tap into a login event on a view model shared with the host activity. Once the view exists, the
 * button listener is set up first, then the effect collector, and last a request for earlier
 * credentials is sent. Effects coming back from the view model drive the loading state, error
 * snackbars and the prefilling of the fields.
 */
package com.torsavio.partner.ui.login

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.databinding.LoginFragmentBinding
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.torsavio.partner.util.LocalError
import com.torsavio.partner.util.hideKeyboard
import com.torsavio.partner.util.showRedSnackBar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/* Login Fragment is designed to provide ability user to enter email and password
 for log in into app.
 */
@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws because the
     * property is lateinit.
     */
    private lateinit var binding: LoginFragmentBinding
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its state.
     */
    private val viewModel: UserViewModel by activityViewModels()

    private companion object {
        const val TAG = "LoginFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Animation for flow between fragments
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            // Enter slides forward on the Y axis over 300 ms, and the return transition below uses
            // false to play the same motion in reverse.
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        observe()
        load()
    }

    //init observers
    private fun observe(){
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // effects are not handled while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    // Only these three effect types change the screen; any other effect is
                    // ignored.
                    viewModel.effect.collect{effect ->
                        when (effect) {
                            is UserContract.Effect.ShowProgressBar -> handleLoading(effect.loading)
                            is UserContract.Effect.ShowToast -> handleError(effect.error)
                            is UserContract.Effect.FillInLastUsedCredentials -> handleLastUsedCredentials(effect.email, effect.password)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun initButton(){
        binding.btnLogin.setOnClickListener {
            activity?.hideKeyboard()
            // Leading and trailing whitespace is removed from both fields before the event is
            // built.
            val email = binding.emailEditText.text?.trim().toString()
            val password = binding.passwordEditText.text?.trim().toString()
            val shouldRemember = binding.cbSavePassword.isChecked

            Log.d(TAG,"Attempt log in: email[$email]")
            viewModel.setEvent(UserContract.Event.LoginAttemptEvent(email, password, shouldRemember))
        }

    }

    private fun load(){
        viewModel.setEvent(UserContract.Event.GetPreviousCredentialsEvent)
    }

    //handle when progress bar should be shown or not
    fun handleLoading(isLoading : Boolean){
        // For example, true shows the spinner, disables the button and both inputs, and dims the
        // whole view to half opacity, while false restores all of them.
        binding.pbLogin.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnLogin.isEnabled = !isLoading
        binding.emailTextInputLayout.isEnabled = !isLoading
        binding.passwordTextInputLayout.isEnabled = !isLoading
        binding.root.alpha = if (isLoading) 0.5f else 1.0f
    }

    //handle error with appropriate message and show it to user
    fun handleError(error : ApplicationError){
        // An empty code falls back to the error's own message, and any other code is mapped to a
        // localized text.
        val message = if (error.code.isEmpty()) {
            error.message.toString()
        } else {
            LocalError.getMessageForErrorCode(requireContext(), error.code)
        }

        Log.i(TAG, "Error has occurred: $message")
        showRedSnackBar(requireContext(), binding.root, message)
    }

    //handle when we should fill last known credentials in fields
    fun handleLastUsedCredentials(email : String, password : String){
        binding.emailEditText.setText(email)
        binding.passwordEditText.setText(password)
        // The remember box is ticked only when a saved password came back, so an empty password
        // leaves it unchecked.
        binding.cbSavePassword.isChecked = password.isNotEmpty()
    }
}
