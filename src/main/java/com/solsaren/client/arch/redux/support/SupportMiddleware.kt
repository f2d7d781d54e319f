/*
 * Redux middleware that turns two actions into support-SDK calls after passing them down the
 * chain. Selecting an issue type whose form has a merchant list id fetches that form's ticket
 * fields and copies the matching Tagger field's options into the local drop-down, wrapped in
 * loading start and finish actions. Saving a form uploads every attachment and fetches the phone
 * number. Once both are collected, it creates one request and dispatches success or error on the
 * main scheduler.
 */
package com.solsaren.client.arch.redux.support

import android.util.Log
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.model.support.DropDownField
import dosh.core.model.support.DynamicForm
import com.solsaren.client.model.support.Field
import com.solsaren.client.model.support.TextField
import com.solsaren.client.model.support.TextType
import com.solsaren.client.network.NetworkAPI
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.TicketFieldType
import zendesk.support.TicketForm
import zendesk.support.UploadResponse

/**
 * The ProviderStore is resolved lazily on each call. ioScheduler runs the save pipeline, and
 * mainScheduler delivers its result actions.
 */
class SupportMiddleware
@Inject
internal constructor(
        private val lazyProviderStore: Lazy<ProviderStore>,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val networkApi: NetworkAPI
) : Middleware<AppState> {

    // The action is forwarded first, so reducers have already run when the handlers read
    // store.state. The downstream result is returned unchanged. With a null store the action is
    // not forwarded and null is returned.
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        if (store == null) return null

        val nextAction = next?.dispatch(action)

        when (action) {
            is SaveFormAction -> saveForm(store)
            is SelectIssueTypeAction -> selectIssueType(store)
        }

        return nextAction
    }

    private fun selectIssueType(store: Store<AppState>) {
        val dynamicForm = store.state.authedAppState.supportAppState.dynamicForm

        // Only a form with a merchant list id triggers a fetch. Otherwise nothing is dispatched,
        // not even the loading actions.
        if (dynamicForm?.merchantListId != null)
            bindDynamicFormWithMerchants(store, dynamicForm, dynamicForm.merchantListId!!)
    }

    private fun bindDynamicFormWithMerchants(store: Store<AppState>, dynamicForm: DynamicForm, fieldId: Long) {
        // Loading is marked before the async fetch. Both callbacks below end it, so this
        // LoadingFormAction is always followed by LoadingFormFinishedAction.
        store.dispatch(LoadingFormAction)

        lazyProviderStore.get().requestProvider().getTicketFormsById(
                listOf(dynamicForm.id),
                object : ZendeskCallback<List<TicketForm>>() {
                    override fun onSuccess(zendeskForms: List<TicketForm>) {
                        // Only the first returned form is inspected, since a single id was
                        // requested. Options are replaced only when the remote field is a Tagger
                        // and the local field with the same id is a DropDownField. In every other
                        // case the form is left as it was.
                        if (zendeskForms.isNotEmpty()) {
                            val merchantsZendeskField = zendeskForms[0]
                                    .ticketFields
                                    .firstOrNull { it.id == fieldId }

                            val merchantField = dynamicForm.fieldManager.getField(fieldId)

                            if (merchantsZendeskField != null
                                    && merchantsZendeskField.type == TicketFieldType.Tagger
                                    && merchantField is DropDownField) {
                                // This assigns to the field object reached through the state's
                                // dynamicForm, not through a reducer.
                                merchantField.options =
                                        merchantsZendeskField.ticketFieldOptions.map {
                                            DropDownField.Option(it.name, it.value)
                                        }
                            }
                        }

                        onDynamicFormLoaded(store)
                    }

                    // A failed fetch is only logged. The form still finishes loading with the
                    // options it already had.
                    override fun onError(error: ErrorResponse) {
                        Log.e("SupportMiddleWare", "Error getting the merchants " +
                                "from form id = ${dynamicForm.id}, field id = $fieldId, reason = ${error.reason}")

                        onDynamicFormLoaded(store)
                    }
                })
    }

    private fun onDynamicFormLoaded(store: Store<AppState>) {
        store.dispatch(LoadingFormFinishedAction)
    }

    private fun saveForm(store: Store<AppState>) {
        val dynamicForm = store.state.authedAppState.supportAppState.dynamicForm

        if (dynamicForm != null) {

            val fieldManager = dynamicForm.fieldManager
            val fieldList = fieldManager.fields

            // One upload is started for each attachment field that holds a file, and each upload
            // yields its token.
            val filesList = fieldList
                    .filter { it is AttachmentField && it.value != null }
                    .map {
                        uploadAttachment((it as AttachmentField).value!!)
                                .toObservable()
                    }

            // The user's phone number is sent as an extra ticket field
            @Suppress("UNCHECKED_CAST")
            val phoneNumberSingle = networkApi.getPhone().map { phoneInfo ->
                TextField(360008521733L, "", "", false, TextType.PHONE_NUMBER).apply {
                    value = phoneInfo.phoneNumber
                } as Field<Any>
            }.toObservable()

            // Non-attachment fields with a value are gathered, plus the phone field, into one
            // list.
            val dynamicFieldSingle = Observable.from(fieldList.filter {
                it !is AttachmentField && it.value != null
            }).mergeWith(phoneNumberSingle).toList()

            // merge emits tokens in completion order, not field order. With no attachments it
            // emits an empty list at once. zip waits for both lists, so a failed upload or phone
            // lookup errors the whole chain and leads to SaveFormErrorAction.
            Observable.merge(filesList).toList()
                    .zipWith(dynamicFieldSingle, { files, fields -> Pair(files, fields) })
                    .flatMap {
                        // The Completable emits no items, so toSingle maps completion to a
                        // placeholder value. Without it the success handler, and thus
                        // SaveFormSuccessAction, would never run.
                        createRequest(dynamicForm.id, it.first, it.second)
                                .toSingle { Any() }.toObservable()
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        store.dispatch(SaveFormSuccessAction)
                    }) {
                        store.dispatch(SaveFormErrorAction(it))
                    }
        }
    }

    private fun uploadAttachment(file: File): Single<String> {
        // The callback upload is wrapped in a Single. Success emits the response token, and
        // failure emits an exception carrying the SDK reason. Every file is sent with MIME_TYPE
        // whatever its content.
        return Single.create<String> { subscriber ->

            lazyProviderStore.get().uploadProvider().uploadAttachment(file.name, file, MIME_TYPE,
                    object : ZendeskCallback<UploadResponse>() {
                        override fun onSuccess(response: UploadResponse) {
                            subscriber.onSuccess(response.token)
                        }

                        override fun onError(error: ErrorResponse) {
                            subscriber.onError(RuntimeException(error.reason))
                        }
                    })
        }
    }

    private fun createRequest(ticketFormId: Long, attachments: List<String>, dynamicFields: List<Field<*>>): Completable {
        return Completable.fromEmitter { emitter ->

            val requestCallback = object : ZendeskCallback<Request>() {
                override fun onSuccess(response: Request) {
                    emitter.onCompleted()
                }

                override fun onError(error: ErrorResponse) {
                    emitter.onError(RuntimeException(error.reason))
                }
            }

            var subject: String? = null
            val customFields: MutableList<Field<*>> = mutableListOf()
            var description: String? = null

            // Subject and description fields go to the request itself, all others as custom fields
            dynamicFields.forEach {
                // These two ids fill the request's own subject and description. If an id appears
                // twice, the last one wins. A missing one leaves that property unset on the
                // request.
                when (it.id) {
                    360008239813L -> subject = it.serializedValue()
                    360008239833L -> description = it.serializedValue()
                    else -> customFields += it
                }
            }

            val createRequest = CreateRequest().apply {
                this.ticketFormId = ticketFormId
                subject?.let { this.subject = it }
                description?.let { this.description = it }
                this.attachments = attachments
                // Each remaining field becomes a custom field keyed by its id, with its serialized
                // value.
                this.customFields = customFields.map { CustomField(it.id, it.serializedValue()) }
            }

            // The emitter completes or errors only when requestCallback fires.
            lazyProviderStore.get().requestProvider().createRequest(createRequest, requestCallback)

        }
    }

    companion object {
        private const val MIME_TYPE = "image/jpeg"
    }
}
