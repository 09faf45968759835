/*
 * Non-cancelable dialog fragment that is configured through its Builder and shown as soon as it is
 * built. The Builder stores the title, body, up to three button texts with click listeners, and a
 * neutral-colour flag, then passes them to the private constructor. In onViewCreated the dialog
 * fills the inflated binding from those fields. It makes a button visible only when that button's
 * text was set, and every button dismisses the dialog after running its listener. A dialog without
 * a body dismisses itself instead of showing.
 */
package com.torsavio.partner.ui.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.torsavio.partner.R
import com.torsavio.partner.databinding.DialogCargoBinding

/**
 * Fields are held only in memory and are not saved to arguments, so they exist only on an instance
 * created through the Builder.
 */
class CarGoDialog private constructor(
    private var title: String? = null,
    private var body: String? = null,
    private var secondaryButtonText: String? = null,
    private var primaryButtonText: String? = null,
    private var onlyButtonText: String? = null,
    private var secondaryButtonListener: View.OnClickListener? = null,
    private var primaryButtonListener: View.OnClickListener? = null,
    private var onlyButtonListener: View.OnClickListener? = null,
    private var hasNeutralButtons: Boolean = false
) : AppCompatDialogFragment() {

    /**
     * When the fragment framework recreates the dialog, it uses this constructor. Every field is
     * then null, so onViewCreated sees no body and dismisses the dialog straight away.
     */
    constructor() : this(null, null, null, null, null, null, null, null, false)

    private lateinit var binding: DialogCargoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCargoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The back button and outside touches cannot close the dialog, so it closes only through one
     * of its buttons or through dismiss. The transparent window background lets the layout's own
     * background show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The body is the only required value, and with no body nothing is bound.
        if (body != null) {
            binding.apply {
                // With no title set, the app name resource is used instead.
                tvTitle.text = this@CarGoDialog.title ?: requireContext().resources.getText(R.string.app_name)
                tvBody.text = this@CarGoDialog.body

                // A button whose text was never set keeps the visibility it has in the layout.
                if (this@CarGoDialog.secondaryButtonText != null) {
                    btnSecondary.visibility = View.VISIBLE
                    btnSecondary.text = this@CarGoDialog.secondaryButtonText
                }

                if (this@CarGoDialog.primaryButtonText != null) {
                    btnPrimary.visibility = View.VISIBLE
                    btnPrimary.text = this@CarGoDialog.primaryButtonText
                }

                if (this@CarGoDialog.onlyButtonText != null) {
                    btnOnly.visibility = View.VISIBLE
                    btnOnly.text = this@CarGoDialog.onlyButtonText
                }

                // The dialog is dismissed even when the listener is null, so a button with a null
                // listener simply closes it.
                btnSecondary.setOnClickListener {
                    secondaryButtonListener?.onClick(it)
                    dismiss()
                }

                btnPrimary.setOnClickListener {
                    primaryButtonListener?.onClick(it)
                    dismiss()
                }

                btnOnly.setOnClickListener {
                    onlyButtonListener?.onClick(it)
                    dismiss()
                }

                setNeutralButtons(hasNeutralButtons)
            }
        }
        else {
            dismiss()
        }
    }

    /**
     * Each setter overwrites its earlier value, so the last call for a field wins. The secondary,
     * primary and only buttons can all be set on one dialog.
     */
    class Builder {
        private var title: String? = null
        private var body: String? = null
        private var secondaryButtonText: String? = null
        private var primaryButtonText: String? = null
        private var onlyButtonText: String? = null
        private var secondaryButtonListener: View.OnClickListener? = null
        private var primaryButtonListener: View.OnClickListener? = null
        private var onlyButtonListener: View.OnClickListener? = null
        private var hasNeutralButtons: Boolean = false

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setSecondaryButton(buttonText: String, listener: View.OnClickListener?): Builder {
            secondaryButtonText = buttonText
            secondaryButtonListener = listener
            return this
        }

        fun setPrimaryButton(buttonText: String, listener: View.OnClickListener?): Builder {
            primaryButtonText = buttonText
            primaryButtonListener = listener
            return this
        }

        fun setOnlyButton(buttonText: String, listener: View.OnClickListener?): Builder {
            onlyButtonText = buttonText
            onlyButtonListener = listener
            return this
        }

        fun setNeutralColorsButtons(neutral: Boolean): Builder {
            hasNeutralButtons = neutral
            return this
        }

        /**
         * The dialog is already shown with the given manager and tag, so callers get back a dialog
         * that is on screen and must not call show again.
         */
        fun build(manager: FragmentManager, tag: String?): CarGoDialog {
            val dialog = CarGoDialog(
                title,
                body,
                secondaryButtonText,
                primaryButtonText,
                onlyButtonText,
                secondaryButtonListener,
                primaryButtonListener,
                onlyButtonListener,
                hasNeutralButtons
            )
            dialog.show(manager, tag)
            return dialog
        }
    }
}
