/*
 * Redux middleware that turns support actions into side effects against the Zendesk support SDK
 * and the app's own APIs, and reports each outcome by dispatching further actions. Every action is
 * first passed down the chain, then the current state decides the work: one action sends an
 * account-closure request, another submits the form held in support state, and another refreshes a
 * merchant dropdown and, for one form, swaps the linked-card field for a list of the user's cards.
 * Card loading caches the cards in a field that submission later reads to fill in the card
 * network, and clearing the session empties that cache. The Rx chains switch to the main scheduler
 * before dispatching.
 */
package app.support.actions

import android.content.Context
import android.util.Log
import app.core.AuthAction
import app.gateway.AccountApi
import app.network.ApiService
import app.network.GraphqlEndpoint
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.model.support.DropDownField
import com.solsaren.client.model.support.RequiredFieldValidator
import com.solsaren.client.model.support.TextField
import com.solsaren.client.model.support.TextType
import com.solsaren.client.R
import dosh.core.model.BasicAlert
import dosh.core.model.Card
import com.solsaren.client.model.DoshCardNetwork
import dosh.core.model.support.DynamicForm
import com.solsaren.client.model.support.Field
import dosh.core.model.user.Phone
import dosh.core.redux.appstate.AppState
import dagger.Lazy
import redux.Action
import rx.Completable
import rx.CompletableEmitter
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.SingleSubscriber
import java.io.File
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.TicketForm
import zendesk.support.TicketFieldType
import zendesk.support.UploadResponse

class SupportMiddleware(
    private val lazyProviderStore: Lazy<ProviderStore>,
    private val context: Context,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val threadRepository: AccountApi,
    private val networkApi: ApiService
) : ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {
    /**
     * next runs before any side effect, so state() returns state that has already passed this
     * action down the chain. Actions not matched below trigger no work here.
     */
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState
    ): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->
            next(action)
            state()?.let { appState ->
                when (action) {
                    is StartLoading -> handleAccountTermination(
                        appState,
                        dispatch
                    )
                    is StartLoadingIndicator -> submitSupportForm(
                        appState,
                        dispatch
                    )
                    is SelectIssueType -> loadMerchantList(
                        appState,
                        dispatch
                    )
                    is AuthAction.ClearSession -> cards = emptyList()
                }
            }
        }
    }

    /**
     * Zendesk ticket field ids used to find form fields by id, to build extra fields and to read
     * account-termination values, which are keyed by these ids.
     */
    companion object {
        private const val ACCOUNT_TERMINATION_REASON_FIELD_ID: Long = 360008239813L
        private const val ACCOUNT_TERMINATION_DETAILS_FIELD_ID: Long = 360008239833L
        private const val ACCOUNT_TERMINATION_CUSTOMER_EMAIL_FIELD_ID: Long = 360010950333L
        private const val ACCOUNT_TERMINATION_OTHER_REASON_FIELD_ID: Long = 360008472713L
        private const val LINKED_CARD_FIELD_ID: Long = 360012541734L
        private const val CARD_NETWORK_FIELD_ID: Long = 360010489753L
        private const val PHONE_NUMBER_FIELD_ID: Long = 360008521733L
    }

    /**
     * Written by replaceFieldWithCardOptions, read by submitSupportForm to look up the network of
     * the chosen card, and emptied on ClearSession.
     */
    private var cards: List<Card> = emptyList()

    /**
     * Fetches the user's cards, rewrites the form with them, then ends form loading.
     * StopFormLoading is dispatched on both success and failure, so the loading state begun in
     * fetchTicketForms is always closed.
     */
    private fun loadCardsAndReplaceField(
        fieldToReplace: Field<Any>,
        dynamicForm: DynamicForm,
        dispatch: (Action) -> Unit
    ) {
        networkApi.getCards()
            .doOnSuccess {
                // The form is changed in doOnSuccess, before the switch to the main scheduler, so
                // it is already updated when StopFormLoading is dispatched.
                replaceFieldWithCardOptions(fieldToReplace, dynamicForm, it)
            }
            .observeOn(mainScheduler)
            .subscribe(
                {
                    notifyCardsLoaded(dispatch, it)
                },
                {
                    notifyCardsLoadFailed(dispatch, it)
                }
            )
    }

    /**
     * Replaces the given field with a dropdown of linked cards, where each option shows the
     * network name and last four digits and keeps last4 as its value. For example, a single Visa
     * card ending 4242 gives one option with value "4242", which is selected automatically. With
     * an empty list the form is left unchanged, but the cache is still set to empty.
     */
    private fun replaceFieldWithCardOptions(
        fieldToReplace: Field<Any>,
        dynamicForm: DynamicForm,
        newCards: List<Card>
    ) {
        cards = newCards

        // Add an option for every card that the user has linked
        if (newCards.isNotEmpty()) {
            val newOptions = newCards.map {
                DropDownField.Option(
                    context.getString(
                        R.string.dosh_support_card_ending_in,
                        getCardNetworkName(it.cardNetwork),
                        it.last4
                    ),
                    it.last4
                )
            }
            val newField = DropDownField(
                fieldToReplace.id,
                fieldToReplace.title,
                context.getString(R.string.dosh_support_linked_card_description),
                fieldToReplace.required,
                newOptions
            )

            // Auto-select the card if there is only one option
            if (newCards.size == 1) {
                newField.value = 0
            }
            dynamicForm.fieldManager.replaceField(fieldToReplace, newField)

            // Card should be selected
            dynamicForm.fieldValidatorManager.removeValidations(fieldToReplace)
            dynamicForm.fieldValidatorManager.add(RequiredFieldValidator(newField))

            // Card network field is not needed when selecting a linked card
            val removedField = dynamicForm.fieldManager.removeField(CARD_NETWORK_FIELD_ID)
            // removeField returns null when the form has no card-network field, in which case
            // there are no validations to clear.
            removedField?.let {
                dynamicForm.fieldValidatorManager.removeValidations(it)
            }
        }
    }

    private fun notifyCardsLoaded(
        dispatch: (Action) -> Unit,
        it: List<Card>
    ) {
        dispatch(StopFormLoading)
    }

    private fun notifyCardsLoadFailed(
        dispatch: (Action) -> Unit,
        it: Throwable
    ) {
        dispatch(StopFormLoading)
    }

    /**
     * Card options are loaded only for the form with this specific id and only when it has a
     * linked-card field. Every other form ends loading at once.
     */
    private fun handleCardLinkForm(
        dynamicForm: DynamicForm,
        dispatch: (Action) -> Unit
    ) {
        // Unchecked cast: getField returns null when no field has this id, and this is handled by
        // the null check below.
        val field: Field<Any>? = dynamicForm.fieldManager.getField(LINKED_CARD_FIELD_ID) as Field<Any>?
        if (dynamicForm.id == 1500000761322L && field != null) {
            loadCardsAndReplaceField(field, dynamicForm, dispatch)
        } else {
            dispatch(StopFormLoading)
        }
    }

    /**
     * Uploads every filled attachment, gathers the visible filled fields plus a phone field and
     * possibly a card-network field, then creates one Zendesk request from both. Any failed
     * upload, phone lookup or request creation ends the chain in notifySubmitFailed. Nothing is
     * dispatched when there is no form.
     */
    private fun submitSupportForm(
        appState: AppState,
        dispatch: (Action) -> Unit
    ) {
        val supportAppState = appState.authedAppState.supportAppState
        // No support form to submit so just exit
        val dynamicForm: DynamicForm = supportAppState.dynamicForm ?: return

        // Get the email/phone information for creating the request
        // Get all the attachment file paths that need to be uploaded
        val fields: Iterable<Field<Any>> = dynamicForm.fieldManager.fields as Iterable<Field<Any>>
        val attachments = fields
            .filter { field ->
                field is AttachmentField && field.value != null
            }.toList()

        // Each upload is a cold Single, so it starts only when the merged chain below is
        // subscribed.
        val observableTokens: List<Observable<String>> = attachments.map { attachment ->
            uploadAttachment2(
                (attachment as AttachmentField).value!!
            ).toObservable()
        }

        // The phone number comes from the API and is added as a hidden custom field. If fetching
        // it fails, the whole submission fails.
        val phoneField: Observable<Field<String>> = networkApi.getPhone().map { phone: Phone -> createPhoneField(phone) }.toObservable()

        // If no card network get it from the card id
        val cardIdField = fields.firstOrNull { it.id == LINKED_CARD_FIELD_ID }
        val cardMethodField = fields.firstOrNull { it.id == CARD_NETWORK_FIELD_ID }
        // The card-network field is absent only after replaceFieldWithCardOptions removed it, so
        // the network is recovered from the cached cards. The linked card's serialized value is
        // matched against last4, so a Mastercard ending 1234 yields a field with value "mc". When
        // nothing matches, no field is added.
        val cardNetworkField: Observable<Field<*>> = if (cardIdField != null && cardMethodField == null) {
            cards.firstOrNull { it.last4 == cardIdField.serializedValue() }?.let {
                TextField(
                    CARD_NETWORK_FIELD_ID,
                    "",
                    "",
                    false,
                    TextType.TEXT
                ).apply {
                    value = getCardNetworkCode(it.cardNetwork)
                }
            }?.let { Observable.just<Field<*>>(it) }
            ?: Observable.empty<Field<*>>()
        } else {
            Observable.empty<Field<*>>()
        }

        // Create the observables for trying to do the request
        val nonAttachmentFields: MutableList<Field<Any>> = ArrayList()
        for (f in dynamicForm.fieldManager.fields) {
            // Hidden fields and fields without a value are left out of the request.
            if (f !is AttachmentField && f.visible && f.value != null) {
                nonAttachmentFields.add(f as Field<Any>)
            }
        }

        val map: Observable<Field<*>> = Observable.from(nonAttachmentFields)
        // Merged order depends on when each source emits. toList waits for all of them, and an
        // empty card-network source adds nothing.
        val rxFields: Observable<List<Field<*>>> = map
            .mergeWith(phoneField)
            .mergeWith(cardNetworkField)
            .toList()
        // With no attachments, merge of an empty list completes at once and toList emits an empty
        // list, so the zip still fires.
        val rxAttachmentTokens = Observable.merge(observableTokens)
            .toList()
        // zip pairs the single token list with the single field list, and flatMap then creates the
        // ticket once both are ready.
        rxAttachmentTokens
            .zipWith(rxFields) { attachmentTokens: List<String>, nonAttachmentFields: List<Field<*>> ->
                Pair(
                    attachmentTokens,
                    nonAttachmentFields
                )
            }
            .flatMap { values: Pair<List<String>, List<Field<*>>> -> createTicketObservable(dynamicForm, values) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { ignoreResult: Any? -> notifySubmitSuccess(dispatch, ignoreResult) },
                { throwable: Throwable -> notifySubmitFailed(dispatch, throwable) }
            )
    }

    /**
     * Builds a hidden, optional phone-number custom field under the phone field id.
     */
    private fun createPhoneField(phone: Phone): Field<String> {
        val field = TextField(PHONE_NUMBER_FIELD_ID, "", "", false, TextType.PHONE_NUMBER)
        field.value = phone.phoneNumber
        return field
    }

    /**
     * The request is a Completable, which emits nothing. toSingle emits a placeholder when it
     * completes, so the subscriber's onNext runs and reports success.
     */
    private fun createTicketObservable(
        dynamicForm: DynamicForm,
        values: Pair<List<String>, List<Field<*>>>
    ): Observable<Any> {
        return createRequestObservable(
            dynamicForm.id,
            values.first,
            values.second
        )
            // Emit a placeholder value once the request completes
            .toSingle {
                emptyResult()
            }
            .toObservable()
    }

    /**
     * A fresh object used only as a signal. Its content is never read.
     */
    private fun emptyResult(): Any {
        return Any()
    }

    private fun notifySubmitSuccess(
        dispatch: (Action) -> Unit,
        ignoreResult: Any?
    ) {
        dispatch(StopLoadingAndIdle)
    }

    private fun notifySubmitFailed(
        dispatch: (Action) -> Unit,
        throwable: Throwable
    ) {
        dispatch(FailWithError(throwable))
    }

    /**
     * Does work only when support state holds a form that has a merchant list id. Otherwise the
     * action has no effect here.
     */
    private fun loadMerchantList(
        appState: AppState,
        dispatch: (Action) -> Unit
    ) {
        val supportAppState = appState.authedAppState.supportAppState
        val dynamicForm = supportAppState.dynamicForm
        dynamicForm?.let { formData ->
            formData.merchantListId?.let { listId ->
                // Request the ticket form in advance and update the existing merchant list
                // options with the up-to-date response.
                fetchTicketForms(dispatch, formData, listId)
            }
        }
    }

    /**
     * Starts form loading, fetches the remote ticket form with the local form's id, and refreshes
     * the local merchant dropdown from it. Success and error both continue to handleCardLinkForm,
     * which dispatches StopFormLoading.
     */
    private fun fetchTicketForms(
        dispatch: (Action) -> Unit,
        dynamicForm: DynamicForm,
        fieldId: Long
    ) {
        dispatch(StartFormLoading)
        val requestProvider = lazyProviderStore.get().requestProvider()
        requestProvider.getTicketFormsById(
            listOf(dynamicForm.id),
            object : ZendeskCallback<List<TicketForm>>() {
                override fun onSuccess(zendeskForms: List<TicketForm>) {
                    if (zendeskForms.isNotEmpty()) {
                        // Before showing the form, take an opportunity to see if the remote ticket
                        // form for the merchant list is different than what is locally cached.
                        val remoteMerchantList = zendeskForms[0].ticketFields
                            .firstOrNull { it.id == fieldId }
                        val localMerchantListField = dynamicForm.fieldManager.getField(fieldId)
                        // Options are replaced only when the remote field exists, is of Tagger
                        // type and the local field is a dropdown. Otherwise the cached options
                        // stay as they are.
                        if (remoteMerchantList != null &&
                            remoteMerchantList.type === TicketFieldType.Tagger &&
                            localMerchantListField is DropDownField
                        ) {
                            localMerchantListField.options = (
                                remoteMerchantList.ticketFieldOptions.map {
                                    DropDownField.Option(
                                        it.name,
                                        it.value
                                    )
                                }
                            )
                        }
                    }
                    handleCardLinkForm(dynamicForm, dispatch)
                }

                override fun onError(error: ErrorResponse) {
                    Log.e(
                        "SupportMiddleWare",
                        "Error getting the merchants from form id = ${dynamicForm.id}" +
                            ", field id = $fieldId" +
                            ", reason = ${error.reason}"
                    )
                    handleCardLinkForm(dynamicForm, dispatch)
                }
            }
        )
    }

    /**
     * Reads values keyed by field id from the stored termination info and calls the closure API
     * only when both the reason and details values exist. If either is missing, nothing is
     * dispatched. The authenticated or unauthenticated GraphQL endpoint is chosen from the session
     * state.
     */
    private fun handleAccountTermination(
        appState: AppState,
        dispatch: (Action) -> Unit
    ) {
        val ataInfo = appState.authedAppState.supportAppState.accountTerminationInfo
        val graphQlEndpoint =
            if (appState.isAuthenticated) GraphqlEndpoint.AGraphql else GraphqlEndpoint.UGraphql
        val signedInEmail: String? = ataInfo?.get(ACCOUNT_TERMINATION_REASON_FIELD_ID)
        val transactionId: String? = ataInfo?.get(ACCOUNT_TERMINATION_DETAILS_FIELD_ID)
        // A typed "other" reason is sent in place of the picked option's label.
        val customerEmail: String? = ataInfo?.get(ACCOUNT_TERMINATION_OTHER_REASON_FIELD_ID)?.takeIf { it.isNotBlank() }
            ?: ataInfo?.get(ACCOUNT_TERMINATION_CUSTOMER_EMAIL_FIELD_ID)

        if (signedInEmail != null && transactionId != null) {
            threadRepository.requestAccountClosure(
                graphQlEndpoint,
                signedInEmail,
                transactionId,
                customerEmail,
                { successAlert: BasicAlert ->
                    dispatch(
                        ShowAccountTerminationAlert(
                            successAlert
                        )
                    )
                },
                { error: Throwable -> dispatch(FailWithError(error)) }
            )
        }
    }

    /**
     * Wraps the callback-based upload in a Single that emits the upload token, which is later
     * attached to the request. Every file is sent with the MIME type image/jpeg, and an SDK error
     * becomes a RuntimeException carrying its reason.
     */
    private fun uploadAttachment2(file: File): Single<String> {
        return Single.create { emitter: SingleSubscriber<in String> ->
            class UploadCallback : ZendeskCallback<UploadResponse>() {
                override fun onSuccess(uploadResponse: UploadResponse) {
                    emitter.onSuccess(uploadResponse.token)
                }

                override fun onError(error: ErrorResponse) {
                    emitter.onError(java.lang.RuntimeException(error.reason))
                }
            }

            lazyProviderStore.get().uploadProvider()
                .uploadAttachment(file.name, file, "image/jpeg", UploadCallback())
        }
    }

    /**
     * Builds a CreateRequest and completes when the SDK confirms creation. Failures become a
     * RuntimeException with the SDK's reason.
     */
    private fun createRequestObservable(
        id: Long,
        attachmentTokens: List<String>,
        nonAttachmentFields: List<Field<*>>
    ): Completable {
        return Completable.fromEmitter { sin: CompletableEmitter ->
            class RequestCallback : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request) {
                    sin.onCompleted()
                }

                override fun onError(error: ErrorResponse) {
                    sin.onError(java.lang.RuntimeException(error.reason))
                }
            }

            // Take the subject and description from the fields.
            // Copy the remaining fields as customFields
            var subject: String? = null
            var description: String? = null
            val customFields: MutableList<Field<*>> = ArrayList()
            // The reason field becomes the subject and the details field becomes the description.
            // Every other field, including the added phone and network fields, becomes a custom
            // field.
            for (field in nonAttachmentFields) {
                if (field.id == ACCOUNT_TERMINATION_REASON_FIELD_ID) {
                    subject = field.serializedValue()
                } else if (field.id == ACCOUNT_TERMINATION_DETAILS_FIELD_ID) {
                    description = field.serializedValue()
                } else {
                    customFields.add(field)
                }
            }
            val request: CreateRequest = CreateRequest()
            request.setTicketFormId(id)
            // Subject and description are set only if those fields were present among the
            // submitted values.
            if (subject != null) {
                request.setSubject(subject)
            }
            if (description != null) {
                request.setDescription(description)
            }
            request.setAttachments(attachmentTokens)

            // Add all other values as custom data
            val requestFields: MutableList<CustomField> =
                ArrayList<CustomField>(customFields.size)
            for (field in customFields) {
                // Each custom value is sent as its serialized string under the field's ticket id.
                requestFields.add(CustomField(field.id, field.serializedValue()))
            }
            request.setCustomFields(requestFields)
            lazyProviderStore.get().requestProvider().createRequest(request, RequestCallback())
        }
    }

    /**
     * Gives the localized display name for Visa, Mastercard and Amex. Any other network is shown
     * using its toString.
     */
    private fun getCardNetworkName(card: DoshCardNetwork?): String {
        return when (card) {
            DoshCardNetwork.VISA -> context.getString(com.solsaren.client.R.string.cardNetworkVisa)
            DoshCardNetwork.MASTERCARD -> context.getString(com.solsaren.client.R.string.cardNetworkMastercard)
            DoshCardNetwork.AMEX -> context.getString(com.solsaren.client.R.string.cardNetworkAmex)
            else -> card.toString()
        }
    }

    /**
     * Gives the code stored in the card-network ticket field, for example AMEX becomes "amex". Any
     * other network, including null, gives an empty string.
     */
    private fun getCardNetworkCode(card: DoshCardNetwork?): String {
        return when (card) {
            DoshCardNetwork.VISA -> "visa"
            DoshCardNetwork.MASTERCARD -> "mc"
            DoshCardNetwork.AMEX -> "amex"
            else -> ""
        }
    }
}
