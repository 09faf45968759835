/*
 * Shows one permission page by binding the given Permission to the layout's data-binding variable,
 * and wires up the action button when the permission has an action. A click runs that action first
 * and then tells the listener, so the host can react after the work is done.
 */
package com.torsavio.partner.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavio.partner.BR
import com.torsavio.partner.databinding.FragmentPermissionTabBinding
import com.torsavio.partner.ui.permissions.model.Permission

class PermissionTabFragment(
    private val permission: Permission? = null,
    private val listener: PermissionInteractionListener? = null
) : Fragment() {
    private lateinit var binding: FragmentPermissionTabBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionTabBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setVariable(BR.permission, permission)
        // When the permission or its action is null, the button gets no click listener.
        permission?.action?.let { action ->
            binding.btnAction.setOnClickListener {
                action()
                listener?.onActionClick()
            }
        }
    }

}
