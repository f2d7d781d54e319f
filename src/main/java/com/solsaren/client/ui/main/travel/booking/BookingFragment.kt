/*
 * Runs a booking progress screen: onCreate starts the booking and requests a CVV nonce, and
 * onViewCreated styles the views and observes the view model's progress, title, tip text and
 * booking state. Each booking state can show an alert, navigate, or both. Error modals report
 * button clicks back to this fragment as its ErrorModalCallback, and it forwards them to
 * errorCallback, which the latest showAlert call sets. That handler then returns either to the
 * booking form or to My Bookings.
 */
package com.solsaren.client.ui.main.travel.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.UrlAlert
import dosh.core.model.travel.TravelBookingAlert
import com.solsaren.client.model.travel.TravelBookingTimeoutAlert
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import dosh.core.theme.PoweredByDoshCommonColors
import app.di.store.BaseFragment
import app.mapper.ResendEmailVerificationAlert
import app.ui.binding.DidYouKnowBinding
import app.ui.modals.VerifyEmailFragment
import app.booking.BookingUIModel
import app.booking.BookingViewModel
import app.textstyles.LightGreenRegularLargeStyle
import app.textstyles.RegularWhite14Style
import app.textstyles.RegularWhiteFade14Style
import app.textstyles.WhiteBoldCenteredStyle
import app.textstyles.WhiteRegularTextStyle
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.TravelScreen
import ui.extensions.gravityOf

class BookingFragment : BaseFragment<DidYouKnowBinding>(), ErrorModalFragment.ErrorModalCallback {
    /**
     * The factory lambda is read on first access to viewModel, which happens in onCreate, so
     * viewModelFactory must be assigned before then.
     */
    private val viewModel by viewModels<BookingViewModel> { viewModelFactory }
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which would
     * surface on the first viewModel access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Each showAlert call replaces this handler. It stays null until the first alert, so modal
     * clicks before then do nothing.
     */
    private var errorCallback: ErrorModalFragment.ErrorModalCallback? = null

    companion object {
        /**
         * A null state is ignored. The four checks are independent, so one model with several
         * fields set triggers several actions in this order. An alert is shown before
         * onBookingCompleted, and onBookingDismissed runs before navigating to the price change
         * screen.
         */
        private fun BookingFragment.handleBookingState(bookingState: BookingUIModel?) {
            bookingState?.let {
                it.bookingAlert?.let { alert ->
                    showAlert(alert, it.shouldPopToMyBookings)
                    viewModel.onBookingCompleted()
                }
                it.rateChangeAlert?.let { alert ->
                    viewModel.onBookingDismissed()
                    DestinationNavigator.instance?.navigate(Destination.TravelPriceChange(alert.title, alert.subtitle, alert.body, alert.button, true))
                }
                if (it.bookingResultSuccess) {
                    DestinationNavigator.instance?.navigate(Destination.BookingDetails(true))
                }
                if(it.bookingResultFailed) {
                    navigateToMyBookings()
                }
            }
        }

        /**
         * Progress is a fraction of the container's width: 0.25 with an 800 px container gives a
         * 200 px bar, with toInt truncating. A container that has not been laid out yet has width
         * 0, so the bar stays at 0.
         */
        private fun BookingFragment.updateProgress(progress: Float?) {
            progress?.let { it ->
                val width = (it * binding.progressContainer.width).toInt()
                binding.progress.apply {
                    layoutParams.width = width
                    requestLayout()
                }
            }
        }

        /**
         * A null title leaves the current title unchanged.
         */
        private fun BookingFragment.updateLoadingTitle(title: String?) {
            title?.let {
                binding.loadingTitle.setText(it)
            }
        }

        private fun BookingFragment.updateDidYouKnow(text: String?) {
            text?.let {
                // A line count of 0 means no text has been laid out yet, so the first tip is set
                // directly without animation.
                val current = binding.didYouKnow.lineCount
                if(current > 0) {
                    binding.didYouKnow.apply {
                        // Later tips fade from 0.3 to full opacity over 500 ms.
                        alpha = 0.3f
                        animate().apply {
                            alpha(1f)
                            duration = 500
                        }
                        setText(it)
                        // Comparing line counts before and after setText decides the title's jump:
                        // going from 2 lines to 3 moves it 20 dp down, going from 3 to 2 moves it
                        // 20 dp up.
                        val next = lineCount
                        binding.didYouKnowTitle.apply {
                            if (current != next ) {
                                if (current < next) {
                                    y += 20.dp
                                } else if (current > next) {
                                    y -= 20.dp
                                }
                                // Changing y changes translationY, so animating translationY back
                                // to 0 slides the title from the jumped position to its laid-out
                                // place over 400 ms.
                                animate().apply {
                                    translationY(0f)
                                    duration = 400
                                }
                            }
                        }
                    }
                } else {
                    binding.didYouKnow.text = it
                }
            }
        }
    }

    override fun bindView(view: View): DidYouKnowBinding = DidYouKnowBinding.bind(view)

    override fun onBackPressed(): Boolean = true

    /**
     * This runs once per fragment instance rather than once per view, so recreating the view does
     * not restart the booking. On nonce success the nonce is submitted and then the referral
     * program is fetched. On failure the error's message is passed on, or an empty string if there
     * is none.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        viewModel.startBooking()
        viewModel.getCvvNonce(this, viewModel.getCvv2(), {
            viewModel.submitCardCvv(it)
            viewModel.fetchReferralProgram()
        }, {
            viewModel.showBookingError(it?.message ?: "")
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.travel_booking, container, false)

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and re-added if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        observeBookingState()
    }

    /**
     * The root takes the header color. Only direct TextView children of loadingTitle are styled.
     * The bar is white at 80% alpha over a white track at 20% alpha.
     */
    private fun setupViews() = binding.apply {
        root.setBackgroundColor { header }
        loadingTitle.children.forEach {
            if(it is TextView) it.applyStyle(WhiteBoldCenteredStyle)
        }
        progress.setBackgroundColor(PoweredByDoshCommonColors.WHITE.copy(alpha=0.8f))
        progressBackground.setBackgroundColor(PoweredByDoshCommonColors.WHITE.copy(alpha=0.2f))

        didYouKnowTitle.applyStyle(LightGreenRegularLargeStyle)
        didYouKnow.applyStyle(WhiteRegularTextStyle)
        nowYouKnow.applyStyle(RegularWhiteFade14Style)
        nowYouKnowThumb.applyStyle(RegularWhite14Style)
    }

    private fun observeViewModel() {
        viewModel.getProgress().observe(viewLifecycleOwner) { progress ->
            updateProgress(progress)
        }
        viewModel.getMessage().observe(viewLifecycleOwner) { title ->
            updateLoadingTitle(title)
        }
        viewModel.getDidYouKnowText().observe(viewLifecycleOwner) { text ->
            updateDidYouKnow(text)
        }
    }

    private fun observeBookingState() {
        viewModel.getUiModel().observe(viewLifecycleOwner) { bookingState ->
            handleBookingState(bookingState)
        }
    }

    /**
     * This decides where a dismissed alert leads: My Bookings if shouldPopToMyBookings is true,
     * otherwise back to the booking form.
     */
    private fun navigateAfterDismiss(shouldPopToMyBookings: Boolean) {
        if (shouldPopToMyBookings) {
            navigateToMyBookings()
        } else {
            navigateToBookingForm()
        }
    }

    /**
     * The view model is told the flow is done first. Then the stack is cleared up to the travel
     * main screen and My Bookings is pushed.
     */
    private fun navigateToMyBookings() {
        viewModel.onDoneClicked()
        DestinationNavigator.instance?.navigate(Destination.ClearUpTo(TravelScreen.TRAVEL_MAIN, Destination.MyBookings(true)))
    }

    private fun navigateToBookingForm() {
        DestinationNavigator.instance?.navigate(Destination.ClearUpTo(TravelScreen.BOOKING_FORM))
    }

    /**
     * The first matching type wins. The email verification alert uses its own dialog, whose
     * dismiss always returns to the booking form regardless of shouldPopToMyBookings. A property
     * availability change shows no modal and goes straight to Contact. A TravelBookingAlert
     * without a body uses the general failure text.
     */
    private fun showAlert(alert: Alert, shouldPopToMyBookings: Boolean) {
        when (alert) {
            is ResendEmailVerificationAlert ->  VerifyEmailFragment.VerifyEmailBuilder(alert.email)
                .setTitle(alert.title)
                .setMessage(alert.body)
                .setMessageGravity(alert.gravityOf())
                .setPrimaryButton(alert.actionButton)
                .setSecondaryButton(alert.cancelButton)
                .setShouldPopWhenDismissed(true)
                .setDismissListener { navigateToBookingForm()
                }
                .show(requireActivity())
            is BasicAlert -> showErrorAlert(
                title = alert.title,
                body = alert.body,
                primaryButtonText = alert.button
            )
            is UrlAlert -> showErrorModal(
                ErrorAlertData(
                    false,
                    imageResId = R.drawable.alert_server_error,
                    title = alert.title,
                    message = alert.body,
                    primaryButtonText = alert.actionButton,
                    secondaryButtonText = alert.cancelButton,
                )
            )
            is TravelPropertyAvailabilityChangeAlert -> {
                viewModel.onPropertyDetailsClicked()
               DestinationNavigator.instance?.navigate(Destination.Contact)
            }
            is TravelBookingAlert -> {
                showErrorAlert(
                    title = getString(R.string.bookingFailed),
                    body = alert.body ?: getString(R.string.bookingFailedGeneral),
                    primaryButtonText = getString(R.string.dosh_ok)
                )
            }
            is TravelBookingTimeoutAlert -> {
                showErrorAlert(
                    title = getString(R.string.bookingFailedTimeoutTitle),
                    body = getString(R.string.bookingFailedTimeout),
                    primaryButtonText = getString(R.string.dosh_ok)
                )
            }
            else -> {
                showErrorAlert(
                    title = getString(R.string.bookingFailed),
                    body = getString(R.string.bookingFailedGeneral),
                    primaryButtonText = getString(R.string.dosh_ok)
                )
            }
        }
        // The callback is assigned after the modal is requested, and for every alert type,
        // including those that show no error modal. For a UrlAlert, the primary button first
        // clears the stack, then pushes the alert's deep link on top.
        errorCallback = when (alert) {
            is UrlAlert -> object : ErrorModalFragment.ErrorModalCallback {
                override fun onPrimaryButtonClicked() {
                    navigateAfterDismiss(shouldPopToMyBookings)
                    DestinationNavigator.instance?.navigate(Destination.DeepLink(alert.action))
                }

                override fun onSecondaryButtonClicked() {
                    navigateAfterDismiss(shouldPopToMyBookings)
                }
            }
            else -> object : ErrorModalFragment.ErrorModalCallback {
                override fun onPrimaryButtonClicked() {
                    navigateAfterDismiss(shouldPopToMyBookings)
                }

                override fun onSecondaryButtonClicked() {
                    navigateAfterDismiss(shouldPopToMyBookings)
                }
            }
        }
    }

    /**
     * Wraps text into ErrorAlertData with the server error image. The secondary button defaults to
     * null, so most callers get a single-button modal.
     */
    private fun showErrorAlert(title: String, body: String, primaryButtonText: String, secondaryButtonText: String? = null) {
        showErrorModal(
            ErrorAlertData(
                false,
                imageResId = R.drawable.alert_server_error,
                title = title,
                message = body,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText
            )
        )
    }

    /**
     * Forwards the modal click to the handler from the latest showAlert call.
     */
    override fun onPrimaryButtonClicked() {
        errorCallback?.onPrimaryButtonClicked()
    }

    override fun onSecondaryButtonClicked() {
        errorCallback?.onSecondaryButtonClicked()
    }
}
