/*
 * Base for fragments bound to a ViewBinding. It adds binding lifetime, soft-keyboard detection,
 * window-inset handling, animation hooks and error or success messages. onViewCreated binds the
 * view, registers a global layout listener on the activity's content child and installs a one-shot
 * insets listener on a target view chosen by subclasses. onDestroyView removes the layout
 * listener, cancels pending tasks and drops the binding. Keyboard state lives in
 * keyboardVisibleFlag and is updated on layout passes, while calculateKeyboardHeight uses the last
 * insets captured by the inset listener. Subclasses hook in by overriding the open methods, most
 * of which do nothing by default.
 */
package app.di.store

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.di.factories.SubscriptionFragment
import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.poweredby.ui.alerts.DoshModalFragmentLauncher
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.client.ui.utils.PendingTaskManager
import com.solsaren.client.ui.utils.WindowInsetHelper
import dosh.core.model.events.ShowSuccessMessage
import errors.ErrorMessageMapper
import dagger.android.support.AndroidSupportInjection
import rx.subscriptions.CompositeSubscription

/**
 * The fragment is its own OnGlobalLayoutListener, so the same instance is added to the content
 * view's tree observer in onViewCreated and removed in onDestroyView.
 */
abstract class BaseFragment<T : ViewBinding> : SubscriptionFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Non-null only from onViewCreated until the end of onDestroyView.
     */
    private var _binding: T? = null

    /**
     * Because of the !!, reading this before onViewCreated or after onDestroyView throws a
     * NullPointerException.
     */
    protected val binding: T
        get() = _binding!!

    /**
     * When a subclass turns this on, onViewCreated replaces the root view's bottom padding with
     * the navigation bar minimum height dimension.
     */
    protected open val isNavigationBarPaddingEnabled: Boolean = false

    /**
     * Holds the last keyboard state seen by onGlobalLayout. Comparing against it means
     * setKeyboardVisible is called only when the state changes.
     */
    private var keyboardVisibleFlag: Boolean = false

    protected val keyboardVisible: Boolean
        get() = keyboardVisibleFlag

    /**
     * Set by applyWindowInsets. While it is still null, calculateKeyboardHeight subtracts no inset
     * height.
     */
    private var lastWindowInsets: WindowInsets? = null

    // -1 marks the status bar height as unavailable.
    private var statusBarHeight = 0

    /**
     * The first child of the activity's android.R.id.content; its height is what gets compared
     * with the visible window frame.
     */
    private var contentView: View? = null
    private val disposables: CompositeSubscription = CompositeSubscription()
    /**
     * Reused on every onGlobalLayout call, so no new Rect is allocated per layout pass.
     */
    private val visibleFrame: Rect = Rect()
    /**
     * Its tasks are cancelled in onDestroyView, so none of them outlive the fragment's view.
     */
    protected val pendingTaskManager: PendingTaskManager = PendingTaskManager()
        get() = field

    companion object {
        /**
         * Acts only on the first insets delivered. It removes its own listener, stores the insets
         * here and in WindowInsetHelper, and calls onFragmentViewReady. It then sets the target
         * view's top margin to the system window top inset; for example, a top inset of 24 px
         * gives a topMargin of 24. The insets are returned without being consumed.
         */
        private fun applyWindowInsets(
            fragmentView: View,
            baseFragment: BaseFragment<*>,
            view: View,
            v: View, insets: WindowInsets
        ): WindowInsets {
            fragmentView.setOnApplyWindowInsetsListener(null)
            baseFragment.lastWindowInsets = insets
            WindowInsetHelper.setLastWindowInset(insets)
            baseFragment.onFragmentViewReady(fragmentView)
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin =
                    WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop
            }
            // Reassigning layoutParams makes the view apply the changed margin on its next layout.
            // This assignment also runs when the params are not margin params.
            view.layoutParams = layoutParams
            return insets
        }
    }


    /**
     * Subclasses return the view that should get the status-bar top margin. The default null turns
     * off inset handling, and then onFragmentViewReady is never called from applyWindowInsets.
     */
    open fun getInsetsTargetView(view: View) : View? {
        return null
    }
    /**
     * Called from onViewCreated to create the binding that is stored in _binding.
     */
    abstract fun bindView(view: View) : T


    /**
     * These three hooks receive the listener events of the fragment's transition animation,
     * together with whether it is the entering one.
     */
    open fun onAnimationEnd(animation: Animation?, isEntering: Boolean) {
    }

    open fun onAnimationRepeat(animation: Animation?, isEntering: Boolean) {
    }

    open fun onAnimationStart(animation: Animation?, isEntering: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so injected fields are ready before view
        // creation.
        AndroidSupportInjection.inject(this)
    }

    /**
     * The default reports that the back press was not handled by this fragment.
     */
    open fun onBackPressed() : Boolean {
        return false
    }

    /**
     * Does nothing when the host activity is not a BaseDoshActivity.
     */
    protected open fun goBackInActivity() {
        val baseActivity = getActivity() as? BaseDoshActivity
        baseActivity?.onBackPressed()
    }

    /**
     * If the superclass supplies no animation but a resource id was passed, the animation is
     * loaded from that id. When an animation exists, its events are routed to the three hooks with
     * the enter flag; otherwise onNoAnimation is called. For example, nextAnim 0 with no
     * superclass animation leads to onNoAnimation(enter).
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim = super.onCreateAnimation(transit, enter, nextAnim)
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim)
        }

        if (anim != null) {
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    this@BaseFragment.onAnimationEnd(animation, enter)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    this@BaseFragment.onAnimationRepeat(animation, enter)
                }

                override fun onAnimationStart(animation: Animation?) {
                    this@BaseFragment.onAnimationStart(animation, enter)
                }
            })
        } else {
            onNoAnimation(enter)
        }
        return anim
    }

    /**
     * Lets subclasses run their end-of-transition work when there is no animation to report an
     * end.
     */
    open fun onNoAnimation(isEntering: Boolean) {
    }

    /**
     * The layout listener is removed and pending tasks are cancelled while the view still exists,
     * and the binding is cleared only after super has run.
     */
    override fun onDestroyView() {
        val contentView = this.contentView
        if (contentView != null) {
            val viewTreeObserver = contentView.viewTreeObserver
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        pendingTaskManager.cancelPendingTasks()
        super.onDestroyView()
        _binding = null
    }

    open fun onFragmentViewReady(view: View) {
    }

    /**
     * Runs on every layout pass and measures how much shorter the visible window frame is than the
     * content view.
     */
    override fun onGlobalLayout() {
        val contentView = this.contentView
        if (contentView != null) {
            contentView.getWindowVisibleDisplayFrame(visibleFrame)
            // A visible frame more than 100dp shorter than the view counts as an open keyboard.
            val newValue = contentView.height - visibleFrame.height() > getDp(
                100
            )
            // Example: a content height of 2000 with a visible frame height of 1200 differs by
            // 800, which counts as open whenever 100dp converts to fewer than 800 pixels. A
            // subclass gets one setKeyboardVisible call per change, not one per layout pass.
            if (keyboardVisibleFlag != newValue) {
                keyboardVisibleFlag = newValue
                setKeyboardVisible(newValue)
            }
        }
    }

    /**
     * Clears the subscriptions in disposables each time the fragment pauses, before the superclass
     * handles the pause.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * The binding is created before anything else, so the later steps and any subclass code they
     * call can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindView(view)

        // A clickable root consumes touches, so taps on empty areas do not reach views underneath
        // the fragment.
        view.isClickable = true
        val contentView = findContentView()
        this.contentView = contentView
        if (contentView != null) {
            val viewTreeObserver = contentView.viewTreeObserver
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(this)
            }
        }
        // The top margin is set right away from the status bar height, then set again when real
        // insets arrive.
        setupInsetListener(view)

        if (isNavigationBarPaddingEnabled) {
            val rootView = _binding?.root
            rootView?.let {
                // The dimension is truncated to whole pixels and replaces only the bottom padding;
                // the other three paddings are kept.
                val minHeight = getResources().getDimension(R.dimen.dosh_navigation_bar_layout_min_height)
                    .toInt()
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, minHeight)
            }
        }
    }

    /**
     * onGlobalLayout has already stored the new value before calling this. The assignment lets
     * subclasses set the flag directly.
     */
    protected open fun setKeyboardVisible(visible: Boolean) {
        keyboardVisibleFlag = visible
    }

    /**
     * Without a context, both the message and the button label fall back to empty strings. The
     * modal is cancelable only when the caller asks for it.
     */
    protected open fun showErrorAlert(error: Throwable, cancelable: Boolean) {
        val errorAlertData = ErrorAlertData(
            cancelable,
            null,
            getContext()?.let { ErrorMessageMapper.getErrorMessage(it, error) } ?: "",
            R.drawable.dosh_alert_octagon,
            null,
            getContext()?.getString(com.solsaren.client.R.string.dosh_ok) ?: "",
            null
        )
        this.showErrorModal(errorAlertData)
    }

    /**
     * Nothing is shown unless the host activity is a DoshModalFragmentLauncher.
     */
    protected open fun showErrorModal(data: ErrorAlertData) {
        val errorModal: ErrorModalFragment = ErrorModalFragment.newInstance(data)
        (getActivity() as? DoshModalFragmentLauncher)?.show(errorModal)
    }

    /**
     * Errors shown this way are always cancelable.
     */
    protected open fun showErrorOnModal(error: Throwable) {
        showErrorAlert(error, true)
    }

    /**
     * The second ShowSuccessMessage argument is fixed at 0, and nothing is shown unless the host
     * is a BaseDoshActivity.
     */
    protected open fun showSuccessMessage(message: String) {
        (getActivity() as? BaseDoshActivity)?.onSuccessMessage(
            ShowSuccessMessage(
                message,
                0
            )
        )
    }

    /**
     * A positive cached statusBarHeight is used directly. Otherwise the platform status_bar_height
     * dimen is looked up once and cached; if it is missing, the cache is set to -1 so later calls
     * return at once. For example, a first call that finds a 63 px dimen sets both the cache and
     * topMargin to 63. Layout params that are not margin params are left untouched.
     */
    private fun adjustTopMargin(view: View) {
        if (statusBarHeight == -1) return
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            if (statusBarHeight > 0) {
                layoutParams.topMargin = statusBarHeight
            } else {
                try {
                    val initialStatusBarHeightId =
                        this.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (initialStatusBarHeightId != 0) {
                        statusBarHeight =
                            resources.getDimensionPixelSize(initialStatusBarHeightId)
                        layoutParams.topMargin = statusBarHeight
                    } else {
                        statusBarHeight = -1
                    }
                } catch (e: Resources.NotFoundException) {
                    statusBarHeight = -1
                }
            }
        }
    }

    /**
     * Returns the first child of the activity's android.R.id.content container.
     */
    private fun findContentView(): View? {
        val content: View? = getActivity()?.findViewById(android.R.id.content)
        return (content as ViewGroup).getChildAt(0)
    }

    /**
     * Keyboard height is the root height minus the visible frame height minus the top and bottom
     * system window insets from the last captured insets. For example, a root of 2000, a visible
     * frame of 1100 and insets of 80 and 120 give 700. Returns 0 when there is no activity, or
     * when the content view is missing or empty.
     */
    protected open fun calculateKeyboardHeight(): Int {
        val activity = getActivity()
        var insetsHeight = 0
        if (activity == null) {
            return insetsHeight
        } else {
            val content: ViewGroup? = activity.findViewById(android.R.id.content)
            return if (content != null && content.childCount != 0) {
                val mainView: View = content.getChildAt(0)
                val visibleFrame: Rect = Rect()
                mainView.getWindowVisibleDisplayFrame(visibleFrame)
                val insets: WindowInsets? = this.lastWindowInsets
                if (insets != null) {
                    val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    insetsHeight =
                        compatInsets.systemWindowInsetTop + compatInsets.systemWindowInsetBottom
                }
                mainView.getRootView().height - visibleFrame.height() - insetsHeight
            } else {
                0
            }
        }
    }

    /**
     * Does nothing unless a subclass supplies a target view. The margin is set first from the
     * cached or resource status bar height, then overwritten with the real inset once the listener
     * runs.
     */
    private fun setupInsetListener(fragmentView: View) {
        val targetView = getInsetsTargetView(fragmentView) ?: return
        adjustTopMargin(targetView)
        fragmentView.setOnApplyWindowInsetsListener { v, insets ->
            applyWindowInsets(fragmentView, this, targetView, v, insets)
        }
        // Asks the framework to dispatch insets, so the listener above runs even if insets were
        // delivered before it was set.
        fragmentView.requestApplyInsets()
    }
}
