/*
 * Shows the signed-in user's email in a label on the history screen, or a placeholder string when
 * no email is available. onCreate sets vertical shared-axis enter and return transitions.
 * onCreateView inflates the view binding, and onViewCreated then starts collecting the injected
 * session view model's UI state. That order matters because the collector writes into the binding.
 * Collection runs only while the view lifecycle is at least STARTED.
 */
package com.torsavio.partner.ui.profile.history

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.R
import com.torsavio.partner.databinding.HistoryFragmentBinding
import com.torsavio.partner.ui.state.SessionViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so observe must only run after
     * inflation.
     */
    private lateinit var binding: HistoryFragmentBinding

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument selects direction: true moves forward along Y on entry, false
        // reverses it when returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = PROFILE_TRANSITION_DURATION
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = PROFILE_TRANSITION_DURATION
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    private fun observe() {
        lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched on the next
            // start, so no label updates arrive while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sessionViewModel.uiState.collect {
                        // Falls back when either the user or its email is null.
                        binding.lblName.text =
                            it.user?.email ?: resources.getString(R.string.placeholder)
                    }
                }
            }
        }
    }

    private companion object {
        const val PROFILE_TRANSITION_DURATION = 300L
    }
}
