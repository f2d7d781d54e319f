/*
 * Shows the user's linked cards in a list, with add-card entries, an empty state, loading
 * indicators and an error view whose visibility follows the LiveData streams of a fragment-scoped
 * CardsTabViewModel. Card rows call back into this fragment through
 * CardsListAdapter.EditOrRemoveCardCallback to rename or remove a card, and a bottom sheet menu
 * calls back through its SheetMenuDialogActions. Renaming focuses the row's nickname field and
 * saves through editNickname. Removing asks for confirmation in an AlertDialog before delinkCard.
 * setup must run after the binding is inflated: it installs the adapter before load() and before
 * the observers that fill it are registered.
 */
package com.solsaren.poweredby.ui.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.styles.AccountCardsEmptySubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsEmptyTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemSubtitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsItemTitleStyle
import com.solsaren.poweredby.ui.common.styles.AccountCardsSectionHeaderStyle
import com.solsaren.client.ui.util.UiUtil
import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import com.solsaren.client.R
import dosh.core.model.Card
import com.solsaren.client.model.CardLinkContext
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme
import errors.ErrorMessageMapper
import app.ui.binding.ContentScreenBinding

class CardsTabFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val accountsAnalyticsService: AccountsAndCardsAnalytics,
    private val stateAnalyticsService: StateAnalyticsService
) : Fragment(),
    CardsListAdapter.EditOrRemoveCardCallback,
    EditingOrUnlinkingCardSheetMenuDialog.SheetMenuDialogActions {

    // Hooks
    protected var _binding: ContentScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    protected val binding: ContentScreenBinding get() = _binding!!

    /**
     * Default null means setup leaves the cards layout padding untouched.
     */
    protected open fun getCardLayoutExtraTopPadding(): Int? = null

    /**
     * Default null makes setup fall back to the common green color for the plus-sign icons.
     */
    protected open fun getThemeColor(): Int? = null

    /**
     * Scoped to this fragment and built by the injected factory, so card state lives as long as
     * the fragment.
     */
    private val viewModel: CardsTabViewModel by viewModels { viewModelFactory }

    /**
     * Shared with the host activity, which only hears about pull-to-refresh state from here.
     */
    private val accountsViewModel: AccountsViewModel by activityViewModels()

    private val loadingDialogUtil = LoadingDialogUtil()

    /**
     * Assigned in setup before observeEvents registers the cards observer that calls setItems on
     * it.
     */
    private lateinit var adapter: CardsListAdapter

    // Nested dialog
    private lateinit var removeCardConfirmationDialog: AlertDialog

    /**
     * A null emission is ignored by every observer. A non-null emission only toggles visibility,
     * so the screen shows whichever state arrived last.
     */
    private fun observeEvents() {
        viewModel.cards.observe(viewLifecycleOwner) {
            // Both branches show cardsLayout and hide the dots. An empty list swaps the title and
            // recycler view for the empty layout, while a non-empty list does the reverse.
            it?.let { card ->
                binding.errorView.gone()
                adapter.setItems(card)
                binding.cardsLayout.visible()
                if (card.isEmpty()) {
                    binding.bouncingDots.gone()
                    binding.accountsTitle.gone()
                    binding.cardListRecyclerView.gone()
                    binding.cardsEmptyLayout.visible()
                } else {
                    binding.bouncingDots.gone()
                    binding.accountsTitle.visible()
                    binding.cardListRecyclerView.visible()
                    binding.cardsEmptyLayout.gone()
                }
            }
        }
        viewModel.fullScreenLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                activity?.let { safeActivity ->
                    loadingDialogUtil.updateLoading(isLoading, safeActivity, TAG)
                }
            }
        }

        // The if/else yields a view that .gone() is then called on. With true, the dots appear,
        // cardsLayout and errorView are hidden, and cardsEmptyLayout is the view hidden. With
        // false, only bouncingDots is hidden.
        viewModel.dotsLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) {
                    binding.bouncingDots.visible()
                    binding.cardsLayout.gone()
                    binding.errorView.gone()
                    binding.cardsEmptyLayout
                } else {
                    binding.bouncingDots
                }.gone()
            }
        }

        // Forwards every pull-to-refresh state to the activity's view model. When the error view
        // is showing, it is swapped for the dots so the refresh looks like a fresh load.
        viewModel.pullToRefreshLoading.observe(viewLifecycleOwner) {
            it?.let { isPullingToRefresh ->
                accountsViewModel.setPullToRefresh(isPullingToRefresh)
                if (binding.errorView.visibility == View.VISIBLE) {
                    binding.errorView.gone()
                    binding.bouncingDots.visible()
                    binding.cardsEmptyLayout.gone()
                }
            }
        }

        // Any non-null error replaces the content with the error view, whose retry button is wired
        // in sendEvents.
        viewModel.fullScreenError.observe(viewLifecycleOwner) { state ->
            state?.let { error ->
                binding.bouncingDots.gone()
                binding.errorView.visible()
                binding.cardsLayout.gone()
            }
        }

        // Delink and rename failures both surface as the same modal, through showError.
        viewModel.delinkModalError.observe(viewLifecycleOwner) { error ->
            error?.let { showError(it) }
        }

        viewModel.setCardNameModalError.observe(viewLifecycleOwner) { error ->
            error?.let { showError(it) }
        }
    }

    private fun showError(error: Throwable) {
        // Falls back to an empty message when the fragment has no context.
        val message = context?.let { ErrorMessageMapper.getErrorMessage(it, error) } ?: ""
        val okText = getString(R.string.dosh_ok)
        val data =
            ErrorAlertData(
                true,
                null,
                message,
                null,
                null,
                okText,
                null,
                imageDelegate = AlertOctagonDrawableDelegate()
            )

        // The modal opens only if a navigator instance exists. errorModalHandled is still called
        // either way, which tells the view model the error was consumed.
        DestinationNavigator.getInstance()?.navigate(Destination.ErrorModal(data))
        viewModel.errorModalHandled()
    }

    private fun setup(view: View) {
        // styles
        binding.connectCardEmptyTitle.applyStyle(AccountCardsEmptyTitleStyle)
        binding.connectCardEmptySubtitle.applyStyle(AccountCardsEmptySubtitleStyle)
        // The layout manager and adapter are set before load() so the first cards emission has a
        // list to fill.
        binding.cardListRecyclerView.layoutManager = LinearLayoutManager(view.context)

        val localAdapter = CardsListAdapter(view.context, this)
        adapter = localAdapter
        binding.cardListRecyclerView.adapter = localAdapter
        binding.cardListRecyclerView.setNestedScrollingEnabled(false)
        viewModel.load()
        // The credit and debit entries record different analytics but open the same NORMAL
        // card-link destination.
        binding.cardOne.setOnClickListener {
            accountsAnalyticsService.trackTapAddCredit()
            DestinationNavigator.getInstance()?.navigate(Destination.CardLink(CardLinkContext.NORMAL))
        }
        binding.cardTwo.setOnClickListener {
            accountsAnalyticsService.trackTapAddDebit()
            DestinationNavigator.getInstance()?.navigate(Destination.CardLink(CardLinkContext.NORMAL))
        }

        // Replaces the top padding with the hook's value and also sets bottom padding to 0. A
        // value of 24 gives padding (left, 24, right, 0).
        getCardLayoutExtraTopPadding()?.let {
            binding.cardsLayout.setPadding(
                binding.cardsLayout.paddingLeft,
                it,
                binding.cardsLayout.paddingRight,
                0
            )
        }

        val themeColor = getThemeColor() ?: PoweredByDoshCommonColors.GREEN.nativeColor

        binding.iconTwo.setImageDrawable(PoweredByDoshIconFactory.getPlusSign(binding.root.context, themeColor))
        binding.badgeTwo.setImageDrawable(PoweredByDoshIconFactory.getPlusSign(binding.root.context, themeColor))

        // The dimension resource is converted to pixels before it is handed to the dots view.
        val sizeInPixels = view.context.resources.getDimensionPixelSize(R.dimen.bouncing_dots_size)
        binding.bouncingDots.setup(
            sizeInPixels, PoweredByDoshTheme.getPoweredByDoshTheme(
                view.context
            ).palette.primary.nativeColor, true
        )
        binding.accountsTitle.apply {
            applyStyle(AccountCardsSectionHeaderStyle)
        }
        binding.connectCardTitle.apply {
            applyStyle(AccountCardsSectionHeaderStyle)
        }
        binding.creditCardTitle.apply {
            applyStyle(AccountCardsItemTitleStyle)
        }
        binding.creditCardSubtitle.apply {
            applyStyle(AccountCardsItemSubtitleStyle)
        }
        binding.debitCardTitle.apply {
            applyStyle(AccountCardsItemTitleStyle)
        }
        binding.debitCardSubtitle.apply {
            applyStyle(AccountCardsItemSubtitleStyle)
        }
        // Same subtitle style as the card items, then recolored orange.
        binding.valueTwo.apply {
            applyStyle(AccountCardsItemSubtitleStyle)
            setTextColor(PoweredByDoshCommonColors.ORANGE)
        }

        // Observers are registered last, after the adapter and styles are in place.
        observeEvents()
        sendEvents()
    }

    private fun sendEvents() {
        // Retry only asks the view model again. The view changes come back through the observers.
        binding.errorView.errorRetryButton.setOnClickListener {
            viewModel.retry()
        }
    }

    // Action callback - Removing card

    override fun onRemoveCardAction(card: Card) {
        val cardRemovalWarningStart = getString(R.string.dosh_card_delete_warning)
        // The positive slot carries the cancel label and only dismisses. The negative slot carries
        // the confirm label and delinks. Canceling with back or outside touch records "cancel"
        // through the cancel listener.
        removeCardConfirmationDialog = AlertDialog.Builder(
            activity,
            R.style.dosh_alert_dialog
        )
            .setCancelable(true)
            .setTitle(getString(R.string.dosh_remove_card_title))
            .setMessage(
                formatDialogMessage(
                    cardRemovalWarningStart,
                    card
                ).toString()
            )
            .setPositiveButton(getString(R.string.dosh_cancel)) { dialog, _ ->
                accountsAnalyticsService.trackDeLinkCardAlert("cancel")
                finishConfirmation(dialog)
            }
            .setOnCancelListener { accountsAnalyticsService.trackDeLinkCardAlert("cancel") }
            .setNegativeButton(getString(R.string.dosh_remove_card_confirm)) { dialog, _ ->
                viewModel.delinkCard(card)
                accountsAnalyticsService.trackDeLinkCardAlert("delink")
                finishConfirmation(dialog)
            }
            .show().also {
                // The key listener is attached after show(), once the dialog has a window and
                // decor view.
                val decorView: View? = it.window?.decorView
                overrideOnBackPressed(decorView)
            }
    }

    private fun overrideOnBackPressed(view: View?) {
        view?.run {
            // Back dismisses the dialog if it is showing. The listener returns true for every key
            // code, so each key event counts as handled. removeCardConfirmationDialog is already
            // assigned when this runs.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (removeCardConfirmationDialog.isShowing) {
                        removeCardConfirmationDialog.dismiss()
                    }
                }
                true
            }
        }
    }

    // Support method for remove card action

    private fun formatDialogMessage(messageContent: String, card: Card) = StringBuilder().apply {
        append(messageContent)
        val cardInformation = card.cardNetwork.name + getString(R.string.dosh_card_number_separator) + card.last4
        // Appends two line breaks, then the card label right-aligned in a field of 10 characters,
        // then a line break. An 8-character label gets 2 leading spaces. A label of 10 or more
        // characters is not padded.
        append(String.format("%n%n%10s%n", cardInformation))
    }

    /**
     * Null-safe, so a missing dialog reference is ignored.
     */
    private fun finishConfirmation(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    // Action callback - Renaming card

    override fun onAddOrEditNicknameAction(card: Card) {
        // Finds the row by its card id tag. If no row carries that tag, the view is null and
        // showKeyboard receives null.
        cardViewInEdit = binding.cardListRecyclerView.findViewWithTag(card.cardId)
        // The keyboard request is posted to the main thread with a 100 ms delay, so it runs after
        // work already queued there. The click variant below shows it immediately.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            {
                UiUtil.showKeyboard(
                    cardViewInEdit?.findViewById<View>(
                        R.id.nickname
                    )
                )
            },
            100
        )
        accountsAnalyticsService.trackAddCardNickname(card.cardId)
    }

    override fun onAddOrEditNicknameActionFromClick(card: Card) {
        cardViewInEdit = binding.cardListRecyclerView.findViewWithTag(card.cardId)
        UiUtil.showKeyboard(
            cardViewInEdit?.findViewById<View>(
                R.id.nickname
            )
        )
        accountsAnalyticsService.trackAddCardNickname(card.cardId)
    }

    /**
     * Hides the keyboard and records the save before the view model applies the new nickname.
     */
    override fun onFinishEditingNickname(card: Card, newNickname: String) {
        activity?.let { UiUtil.hideKeyboard(it) }
        accountsAnalyticsService.trackAddCardNicknameSaved(card.cardId)
        viewModel.editNickname(card, newNickname)
    }

    // Sheet Menu Dialog Actions invoked by EditingOrUnlinkingCardSheetMenuDialog
    private var cardViewInEdit: View? = null

    /**
     * Before opening the menu, it clears focus from the nickname field of any row left in edit and
     * hides the keyboard. That avoids stacking the keyboard and the sheet.
     */
    override fun onSelectedForEditingOrUnlinking(card: Card) {
        stateAnalyticsService.trackManageCard()

        cardViewInEdit?.let {
            val nickName = it.findViewById<EditText>(
                R.id.nickname
            )
            nickName?.clearFocus()
        }
        activity?.let { activity ->
            UiUtil.hideKeyboard(activity)
            // Uses toString() of the network here, where the removal dialog uses name, so the two
            // labels can differ if toString is overridden.
            val cardLabel = card.cardNetwork.toString() + getString(R.string.dosh_card_number_separator) + card.last4
            val editCardLabel = getString(R.string.dosh_edit_card_nick_name)
            val deleteCardLabel = getString(R.string.dosh_remove_card)
            val cancelLabel = getString(R.string.dosh_cancel)
            // The sheet reports its choice back through this fragment as callback, and carries the
            // card it was opened for.
            EditingOrUnlinkingCardSheetMenuDialog.getInstance(
                accountsAnalyticsService,
                cardLabel,
                editCardLabel,
                deleteCardLabel,
                cancelLabel
            ).apply {
                setCallback(this@CardsTabFragment)
                setCard(card)
            }.show(
                activity.supportFragmentManager,
                "EDIT_NICKNAME_OR_DELETE_CARD"
            )
        }
    }

    // Base methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, and the fragment framework adds the root to container.
        _binding = ContentScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Base methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. Any later binding access throws until the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not only on first display.
        stateAnalyticsService.trackCards()
    }

    // Event handle

    fun refresh() {
        // Public entry for a refresh from outside. Its progress arrives through the
        // pullToRefreshLoading observer.
        viewModel.pullToRefresh()
    }

    companion object {
        /**
         * Passed to the loading dialog helper as its tag.
         */
        val TAG: String = CardsTabFragment::class.java.simpleName
    }
}
