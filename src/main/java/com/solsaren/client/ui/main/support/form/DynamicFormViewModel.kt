/*
 * Holds the state of a support form for the screen, with one live-data bucket for each form field
 * plus flags for the submit button, loading, errors and the request result. Store updates fill the
 * buckets once, after the form has loaded. After that, value edits, added attachments and removed
 * fields change the form in place. Each value change runs the form's triggers and validators,
 * re-emits the field's wrapper only when the value or status changed, and recomputes whether the
 * form can be submitted.
 */
package com.solsaren.client.ui.main.support.form

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.support.ErrorHandledAction
import com.solsaren.client.arch.redux.support.SaveFormAction
import com.solsaren.client.model.support.AttachmentField
import dosh.core.model.support.DynamicForm
import com.solsaren.client.model.support.IssueType
import com.solsaren.client.model.support.SupportFlowState
import com.solsaren.client.ui.utils.SingleLiveEvent
import java.io.File
import java.util.HashMap
import java.util.Random
import redux.api.Store

class DynamicFormViewModel(application: Application, private val store: Store<AppState>) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Bucket i holds the wrapper for the field at position i in the form's field list, so both
     * lists must keep the same order.
     */
    val fieldWrappersLiveData: ArrayList<SingleLiveEvent<StateFieldWrapper>> = ArrayList()
    val submitButtonEnabledLiveData = MutableLiveData<Boolean>()
    val attachmentsCounterLiveData = MutableLiveData<Int>()
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val errorLiveData = SingleLiveEvent<Throwable>()
    val requestResultLiveData = SingleLiveEvent<Any>()
    /**
     * Maps a field id to its bucket index. It is rebuilt whenever removing a field shifts the
     * positions of later fields.
     */
    private val fieldsIndexMap = HashMap<Long, Int>()

    private val dynamicForm: DynamicForm

    private val subscription: Store.Subscription

    private var fieldsInitialized = false

    private val random: Random = Random()

    init {
        // Throws IllegalStateException if the store holds no form when the view model is created.
        dynamicForm = store.state.authedAppState.supportAppState.dynamicForm ?: error("No Dynamic Form has been set yet")

        subscription = store.subscribe(this)

        // initialize buckets
        for (i in (0 until dynamicForm.fieldManager.fields.size)) {
            // Buckets start empty and are filled by onStateChanged once the form is no longer
            // loading.
            fieldWrappersLiveData.add(SingleLiveEvent())
        }

        attachmentsCounterLiveData.value = 0
        submitButtonEnabledLiveData.value = false

        // Runs the state handler once, so the current state is applied without waiting for the
        // next dispatch.
        onStateChanged()
    }
    fun onFieldValueChanged(fieldId: Long, newValue: Any?) {
        // Unknown ids and buckets that are still empty are ignored.
        val index = fieldsIndexMap[fieldId] ?: return
        val wrapper = fieldWrappersLiveData[index].value ?: return
        onWrapperChanged(wrapper, newValue)
    }

    fun addAttachment(file: File) {
        val field = AttachmentField(
            random.nextLong(),
            getApplication<Application>().getString(R.string.support_attachment_title),
            "",
            false
        )
        dynamicForm.fieldManager.addField(field)
        val wrapper = SingleLiveEvent<StateFieldWrapper>()
        fieldWrappersLiveData.add(wrapper)

        @Suppress("UNCHECKED_CAST")
        val finalFieldWarpper = StateFieldWrapper(field as com.solsaren.client.model.support.Field<Any>, StateFieldWrapper.Status.IDLE)
        wrapper.value = finalFieldWarpper
        // The new bucket's index is taken as the last index of the field list after the field has
        // been added.
        fieldsIndexMap[field.id] = dynamicForm.fieldManager.fields.lastIndex

        // The file becomes the field's value and goes through the same trigger and validation path
        // as a user edit.
        onWrapperChanged(finalFieldWarpper, file)

        attachmentsCounterLiveData.value?.let {
            attachmentsCounterLiveData.value = it+1
        }
    }

    fun removeField(fieldId: Long) {
        val index = fieldsIndexMap[fieldId] ?: return
        val wrapper = fieldWrappersLiveData[index].value ?: return

        // remove field from dynamic form and from bucket list
        dynamicForm.fieldManager.removeField(wrapper.field)

        val fieldIndex = fieldsIndexMap[fieldId]

        if (fieldIndex != null) {
            fieldWrappersLiveData.removeAt(fieldIndex)
        }

        // reindex fields map
        fieldsIndexMap.clear()
        // Removing the bucket at index 1 of 3 moves the field that was at index 2 to index 1, so
        // the whole map is rebuilt from the field list.
        dynamicForm.fieldManager.fields.forEachIndexed { index, field ->
            fieldsIndexMap[field.id] = index
        }

        attachmentsCounterLiveData.value?.let {
            attachmentsCounterLiveData.value = it-1
        }

        checkSubmitButton()
    }

    fun saveForm() {
        store.dispatch(SaveFormAction)
    }

    fun onErrorShown() {
        store.dispatch(ErrorHandledAction)
    }

    override fun onStateChanged() {
        val supportAppState = store.state.authedAppState.supportAppState
        // Shows loading while either the request or the form itself is loading.
        loadingLiveData.value = supportAppState.loading || supportAppState.loadingForm
        errorLiveData.value = supportAppState.error

        // An IDLE flow state turns loading off and fires the request-result event.
        if (supportAppState.flowState == SupportFlowState.IDLE) {
            loadingLiveData.value = false
            requestResultLiveData.call()
        }

        val dynamicForm = supportAppState.dynamicForm
        if (dynamicForm != null) {
            // Fields are written into the buckets only once, and only after the form has finished
            // loading.
            if (supportAppState.loadingForm || fieldsInitialized) {
                return
            }

            fieldsInitialized = true

            var i = 0
            for (field in dynamicForm.fieldManager.fields) {
                // Position i here matches bucket i, because the buckets were created from the size
                // of the field list in init.
                fieldWrappersLiveData[i].value = StateFieldWrapper(field as com.solsaren.client.model.support.Field<Any>, StateFieldWrapper.Status.IDLE)
                fieldsIndexMap[field.id] = i
                i += 1
            }

            checkSubmitButton()
        }
    }

    fun getIssueType(): IssueType? =
            store.state.authedAppState.supportAppState.selectedIssue

    public override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged after the view model has been cleared.
        subscription.unsubscribe()
    }

    private fun onWrapperChanged(wrapper: StateFieldWrapper, newValue: Any?) {
        // Compared before the value is assigned, so it records whether this call really changed
        // the value.
        val different = wrapper.field.value != newValue
        wrapper.field.value = newValue

        checkTriggers(wrapper)

        val newStatus = getNewWrapperStatus(wrapper)

        // A field that is not in the index map has its value and triggers applied, but no wrapper
        // is emitted for it.
        val index = fieldsIndexMap[wrapper.field.id] ?: return

        if (!different && wrapper.status == newStatus)
            return

        // Emits a copy so that observers receive a new wrapper object carrying the new status.
        val updatedWrapper = wrapper.copy(status = newStatus)

        updateWrapperBucket(updatedWrapper, index)

        checkSubmitButton()
    }

    private fun checkTriggers(wrapper: StateFieldWrapper) {
        val triggers = dynamicForm.triggerManager.getTriggerByField(wrapper.field.id) ?: return
        triggers.forEach { trigger ->
            // for each trigger, apply the trigger and get the field that were altered
            val changedFields = trigger.check(dynamicForm.fieldManager, dynamicForm.fieldValidatorManager)

            changedFields.forEach { field ->
                val index = fieldsIndexMap[field.id] ?: return
                // Re-runs the change path with the field's current value, which may trigger
                // further changes in turn.
                fieldWrappersLiveData[index].value?.let { onWrapperChanged(it, it.field.value) }
            }
        }
    }

    private fun getNewWrapperStatus(wrapper: StateFieldWrapper): StateFieldWrapper.Status {
        val wrapperStatus = wrapper.status
        var newStatus = wrapperStatus
        val validators = dynamicForm.fieldValidatorManager.getValidatorPerField(wrapper.field)
        validators?.let {
            var valid = true
            val iterator = it.iterator()
            // Stops at the first validator that fails. With no validators, the status stays as it
            // was.
            while(iterator.hasNext() && valid) {
                val fieldValidator = iterator.next()
                valid = fieldValidator.validate()
                newStatus = if (valid) StateFieldWrapper.Status.VALID else StateFieldWrapper.Status.INVALID
            }
        }

        // An IDLE field stays IDLE unless it fails validation. For example, IDLE plus all
        // validators passing returns IDLE, while INVALID plus all passing returns VALID.
        if (!(wrapperStatus == StateFieldWrapper.Status.IDLE && newStatus != StateFieldWrapper.Status.INVALID)) {
            return newStatus
        }

        return StateFieldWrapper.Status.IDLE
    }

    private fun updateWrapperBucket(wrapper: StateFieldWrapper, index: Int) {
        fieldWrappersLiveData[index].value = wrapper
    }

    private fun checkSubmitButton() {
        // The submit button is enabled only when the form as a whole reports that it is valid.
        submitButtonEnabledLiveData.value = dynamicForm.isValid()
    }
}
