/*
 * Base bottom sheet dialog fragment that puts a subclass's content layout inside a shared binding
 * and can add a top-left label or icon that dismisses the sheet. onAttach picks a listener from
 * the parent fragment or the host context. onCreateDialog installs a show listener that captures
 * the sheet's BottomSheetBehavior, applies isDraggable and adds the top-left controls.
 * onCreateView and onViewCreated then inflate the binding and the subclass layout, and onDismiss
 * reports the runtime class name to the listener. The isDraggable and isDismissible setters update
 * whichever of behavior, dialog and binding exist at that moment.
 */
package com.solsaren.poweredby.ui.common.modals

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dosh.core.theme.PoweredByDoshFontStyle
import ui.binding.ContentLayoutBinding
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StyleResources

abstract class BottomSheetModalFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by a parent fragment or by the host context. It receives the simple class name
     * of the modal that closed.
     */
    interface BottomSheetModalFragmentListener {
        fun onDismissed(modalName: String)
    }

    private var _binding: ContentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    protected val binding get() = _binding!!

    /**
     * Set only inside the dialog's show listener, so it stays null until the sheet is first shown;
     * the setters use safe calls for that reason.
     */
    protected var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var modalListener: BottomSheetModalFragmentListener? = null

    /**
     * Whether the dialog can be hidden by dragging and canceled by touching outside.
     */
    var isDraggable = true
        set(value) {
            field = value
            // Before the sheet is shown, only the field is stored; onCreateDialog and the show
            // listener apply it later.
            if (value) {
                behavior?.isHideable = true
                dialog?.setCanceledOnTouchOutside(true)
                _binding?.imageView?.apply { visible() }
            } else {
                behavior?.isHideable = false
                dialog?.setCanceledOnTouchOutside(false)
                // isDismissible toggles the same imageView, so whichever setter ran last decides
                // its visibility.
                _binding?.imageView?.apply { gone() }
            }
        }

    /**
     * Whether the dialog may be dismissed.
     */
    var isDismissible = true
        set(value) {
            field = value
            if (value) {
                isCancelable = true
                _binding?.imageView?.apply { visible() }
            } else {
                // Blocks cancelling by back press and outside touch; the dismiss overrides below
                // also block closing from code.
                isCancelable = false
                _binding?.imageView?.apply { gone() }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the context; if neither implements the
        // listener, dismissals go unreported.
        if (parentFragment is BottomSheetModalFragmentListener) {
            modalListener = parentFragment as BottomSheetModalFragmentListener
        } else if (context is BottomSheetModalFragmentListener) {
            modalListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        modalListener = null
    }

    /**
     * Subclasses return a drawable resource id to show a top-left icon.
     */
    open fun getTopLeftIconRes(): Int {
        return NO_TOP_LEFT_ICON
    }

    /**
     * A non-empty label wins over an icon when both are supplied.
     */
    open fun getTopLeftLabelString(): String {
        return ""
    }

    @LayoutRes
    abstract fun getContentLayout(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, StyleResources.bottomSheetModal)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Applied here because the behavior exists only after show; the isDraggable setter handles
        // later changes.
        dialog.setCanceledOnTouchOutside(isDraggable)
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as? BottomSheetDialog
            bottomSheetDialog?.let {
                val layout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                behavior = layout?.let { BottomSheetBehavior.from(it) }
                behavior?.apply {
                    isHideable = this@BottomSheetModalFragment.isDraggable
                    // Hiding skips the collapsed state and goes straight from expanded to hidden.
                    skipCollapsed = true
                    if (getTopLeftLabelString().isNotEmpty() || getTopLeftIconRes() != NO_TOP_LEFT_ICON) {
                        val parent = bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
                        View.inflate(requireContext(), LayoutIds.topLeftControls, parent)

                        // Example: a label "Close" with icon id 5 sets up only the label view,
                        // leaving the image view untouched.
                        if (!getTopLeftLabelString().isNullOrEmpty()) {
                            parent?.findViewById<TextView>(ResourceIds.topLeftLabel)?.apply {
                                setOnClickListener {
                                    // Goes through the overridden dismiss, so a tap does nothing
                                    // while isDismissible is false.
                                    dismiss()
                                }
                                text = getTopLeftLabelString()
                                setTypeface(PoweredByDoshFontStyle.Bold)
                            }
                        } else if (getTopLeftIconRes() != NO_TOP_LEFT_ICON) {
                            parent?.findViewById<ImageView>(ResourceIds.topLeftImage)?.apply {
                                setOnClickListener {
                                    dismiss()
                                }
                                setImageResource(getTopLeftIconRes())
                            }
                        }
                        val coordinator = bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                        (coordinator?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            // Moves the coordinator 80 dp down inside the container where the
                            // top-left controls were just inflated.
                            topMargin = 80.getDp()
                        }
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment attaches the returned root itself.
        _binding = ContentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive the view; binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass layout is inflated into headerFrame and attached to it.
        View.inflate(requireContext(), getContentLayout(), binding.headerFrame)
    }

    /**
     * Override dismiss to allow [isDismissible] check.
     */
    override fun dismiss() {
        // When false, the call is ignored silently rather than deferred.
        if (isDismissible) {
            super.dismiss()
        }
    }

    /**
     * Override dismissAllowingStateLoss to allow [isDismissible] check.
     */
    override fun dismissAllowingStateLoss() {
        if (isDismissible) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The runtime subclass name, e.g. a subclass named PromoModal reports "PromoModal".
        val modalTag = this::class.java.simpleName
        modalListener?.onDismissed(modalTag)
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Default returned by getTopLeftIconRes, meaning no icon.
         */
        private const val NO_TOP_LEFT_ICON = -1
    }
}
