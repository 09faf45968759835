/*
 * Shows one Statistic through a data-bound layout. onCreateView inflates the layout and keeps its
 * binding, then onViewCreated gives the layout's statistic variable the value passed to the
 * constructor, which may be null.
 */
package com.torsavio.partner.ui.profile.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavio.partner.BR
import com.torsavio.partner.databinding.FragmentStatisticBinding
import com.torsavio.partner.repository.model.Statistic
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class StatFragment(private val stat: Statistic? = null) : Hilt_StatFragment() {

    private lateinit var binding: FragmentStatisticBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the root's layout params are not built from the parent.
        binding = FragmentStatisticBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Runs after onCreateView has assigned the lateinit binding.
            this.setVariable(BR.statistic, this@StatFragment.stat)
        }
    }
}
