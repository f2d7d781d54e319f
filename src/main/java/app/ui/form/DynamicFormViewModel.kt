/*
 * Drives a dynamic support form from the Redux store. It keeps one LiveDataFlow of
 * StateFieldWrapper per form field, looked up by field id through fieldsIndexMap, and republishes
 * the store's loading, error, alert and reset state. Views call setFieldValue, addAttachment and
 * removeAttachment, and each edit goes through updateField. updateField writes the value into the
 * field, reruns dependent fields through triggers, validates, publishes a new wrapper only when
 * something changed and then recomputes formValid. The index map is filled only once newState sees
 * a loaded form, so edits made before that return early.
 */
package app.ui.form

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.deeplink2.LiveDataFlow
import app.support.actions.ClearError
import app.support.actions.SetAccountTerminationInfo
import app.support.actions.StartLoadingIndicator
import app.ui.form.StateFieldWrapper.FieldStatus
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.model.support.Field
import com.solsaren.client.model.support.TerminateAccount
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.model.BasicAlert
import dosh.core.model.IssueType
import dosh.core.model.support.AddAttachmentMode
import dosh.core.model.support.FieldValidator
import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.appstate.AppState
import dosh.core.utils.NullableLiveData
import java.io.File
import java.util.Random
import redux.StoreSubscriber
import redux.Store

class DynamicFormViewModel(app: Application, private val store: Store<AppState>) : AndroidViewModel(app),
	StoreSubscriber<AppState> {

	/**
	 * One slot per form field, in field-manager order; slots stay empty until newState builds
	 * wrappers for a loaded form.
	 */
	val fieldLiveData = ArrayList<LiveDataFlow<StateFieldWrapper>>()
	val formMissing = MutableLiveData<Boolean>()
	val formValid = MutableLiveData<Boolean>()
	val addAttachmentTitle = MutableLiveData<String>()
	val addAttachmentSubtitle = MutableLiveData<String>()
	val loading = LiveDataFlow<Boolean>()
	val error = NullableLiveData<Throwable>(LiveDataFlow())
	val accountTerminationAlert = LiveDataFlow<BasicAlert>()
	val submitted = LiveDataFlow<Boolean>()
	val resetSignal = LiveDataFlow<Unit>()

	/**
	 * Field id to slot position in fieldLiveData; it must be rebuilt whenever a removal shifts
	 * positions.
	 */
	private val fieldsIndexMap = HashMap<Long, Int>()
	private val dynamicForm = store.state.authedAppState.supportAppState.dynamicForm
	/**
	 * Makes newState build wrappers from the store only the first time it sees a loaded form.
	 */
	private var formLoaded = false
	private val random = Random()
	private var attachmentsCounter = 0

	val addAttachmentMode: AddAttachmentMode
		get() = dynamicForm?.addAttachmentMode ?: AddAttachmentMode.NONE

	val selectedIssue2: IssueType?
		get() = store.state.authedAppState.supportAppState.selectedIssue

	/**
	 * Without a form only formMissing is set and no slots exist; otherwise newState is called once
	 * directly so the LiveData reflect the current state before the subscription starts.
	 */
	init {
		if (dynamicForm == null) {
			formMissing.update(true)
		} else {
			dynamicForm.fieldManager.fields.forEach { _ ->
				fieldLiveData.add(LiveDataFlow())
			}
			updateAttachmentLabels(0)
			formValid.value = false

			newState(store.state)
		}

		store.subscribe(this)
	}

	private fun updateValidity() {
		formValid.value = dynamicForm!!.isValid()
	}

	private fun applyTriggers(fieldStateWrapper: StateFieldWrapper) {
		// Each trigger tied to the changed field returns the fields it affects; each is rerun
		// through updateField with its own current value and validation off, so its status becomes
		// IDLE. An affected field with no index ends the whole pass.
		dynamicForm!!.triggerManager.getTriggerByField(fieldStateWrapper.field.id)?.forEach { triggerField ->
			triggerField.check(dynamicForm.fieldManager, dynamicForm.fieldValidatorManager).forEach { field ->
				val index = fieldsIndexMap[field.id] ?: return
				val f = fieldLiveData[index].value
				if (f != null) {
					updateField(f, f.field.value, false)
				}
			}
		}
	}

	/**
	 * Returns IDLE when validation is off; otherwise it runs validators until the first failure.
	 * With results [pass, fail, pass] it stops at the second validator with INVALID. A null or
	 * empty validator list keeps the wrapper's current status.
	 */
	private fun validateField(fieldStateWrapper: StateFieldWrapper, shouldValidateField: Boolean): FieldStatus {
		var status = fieldStateWrapper.status
		if (shouldValidateField) {
			val validatorList = dynamicForm!!.fieldValidatorManager.getValidatorPerField(fieldStateWrapper.field)
			if (validatorList != null) {
				var isValid = true
				var i = 0
				while (i < validatorList.size && isValid) {
					val fieldValidator: FieldValidator = validatorList[i]
					isValid = fieldValidator.validate()
					status = if (!isValid) {
						FieldStatus.INVALID
					} else {
						FieldStatus.VALID
					}
					i++
				}
			}
		} else {
			status = FieldStatus.IDLE
		}

		return status
	}

	private fun updateField(fieldStateWrapper: StateFieldWrapper, newValue: Any?, shouldValidateField: Boolean) {
		val previousValue = fieldStateWrapper.field.value
		val previousVisibility = fieldStateWrapper.visible
		// The field is mutated in place, so its old value and visibility are captured first for
		// the change check below.
		fieldStateWrapper.field.value = newValue
		fieldStateWrapper.visible = fieldStateWrapper.field.visible

		applyTriggers(fieldStateWrapper)

		val status = validateField(fieldStateWrapper, shouldValidateField)
		val index = fieldsIndexMap[fieldStateWrapper.field.id] ?: return

		// Publishes a copy only on a real change, so a trigger rerun with the same value,
		// visibility and status does not notify observers.
		if (previousValue != newValue || previousVisibility != fieldStateWrapper.visible || fieldStateWrapper.status != status) {
			setFieldWrapper(fieldStateWrapper.copy(status = status), index)
			updateValidity()
		}
	}

	/**
	 * With counter 0 the title is the first-attachment string; in REQUIRED mode it gains '*' and
	 * the subtitle gains a space plus the required text. With any other counter the title is the
	 * add-another string and the subtitle is left plain.
	 */
	private fun updateAttachmentLabels(counter: Int) {
		attachmentsCounter = counter

		var title = StringBuilder(getApplication<Application>().getString(R.string.dosh_support_add_another_attachment))
		var description = StringBuilder(getApplication<Application>().getString(R.string.dosh_support_required_attachment_subtitle))
		if (attachmentsCounter == 0) {
			title = StringBuilder(getApplication<Application>().getString(R.string.dosh_support_add_attachment))
			if (addAttachmentMode == AddAttachmentMode.REQUIRED) {
				title.append('*')
				description.append(" " + getApplication<Application>().getString(R.string.dosh_support_required_subtitle))
			}
		}

		addAttachmentTitle.update(title.toString())
		addAttachmentSubtitle.update(description.toString())
	}

	private fun setFieldWrapper(fieldStateWrapper: StateFieldWrapper?, index: Int) {
		fieldLiveData[index].value = fieldStateWrapper
	}

	fun addAttachment(file: File) {
		// Attachments get a random id because they do not come from the form definition.
		val id = random.nextLong()
		val title = getApplication<Application>().getString(R.string.dosh_support_attachment)
		val newField = AttachmentField(id, title, "", false)
		dynamicForm!!.fieldManager.addField(newField)
		val liveData = LiveDataFlow<StateFieldWrapper>()
		fieldLiveData.add(liveData)
		val wrapper = StateFieldWrapper(newField as Field<Any>, FieldStatus.IDLE, true)
		liveData.value = wrapper
		// The index is the field manager's last position after adding; lookups by id rely on it
		// matching the slot just appended to fieldLiveData.
		fieldsIndexMap[id] = dynamicForm.fieldManager.fields.size - 1

		// Setting the file as the value with validation on publishes the wrapper's status and
		// refreshes formValid.
		updateField(wrapper, file, true)

		updateAttachmentLabels(attachmentsCounter + 1)
	}

	fun refreshForm() {
		store.dispatch(ClearError)
	}

	fun setFieldValue(fieldId: Long, newValue: Any?, shouldValidateField: Boolean) {
		val index = fieldsIndexMap[fieldId] ?: return
		val fieldStateWrapper = fieldLiveData[index].value ?: return
		updateField(fieldStateWrapper, newValue, shouldValidateField)
	}

	fun removeAttachment(fieldId: Long) {
		val index = fieldsIndexMap[fieldId] ?: return
		val fieldStateWrapper = fieldLiveData[index].value ?: return

		dynamicForm!!.fieldManager.removeField(fieldStateWrapper.field)

		fieldsIndexMap.remove(fieldId)?.let {
			fieldLiveData.removeAt(it)
		}

		// rebuild this map because the indexes inside the list changed after deleting one field.
		fieldsIndexMap.clear()
		dynamicForm.fieldManager.fields.forEachIndexed { i, field ->
			fieldsIndexMap[field.id] = i
		}

		updateAttachmentLabels(attachmentsCounter - 1)

		updateValidity()
	}

	/**
	 * Only a form whose id equals the fixed constant is handled locally: its values are collected,
	 * dispatched as account termination info, and submitted is set. A missing form or any other id
	 * only dispatches the loading indicator.
	 */
	fun submitForm() {
		if (this.dynamicForm == null) {
			store.dispatch(StartLoadingIndicator)
		} else if (this.dynamicForm.id == 360000651673L) {
			val valuesMap = TerminateAccount.retrieveValuesFrom(this.dynamicForm.fieldManager)
			this.store.dispatch(SetAccountTerminationInfo(valuesMap))
			this.submitted.value = true
		} else {
			store.dispatch(StartLoadingIndicator)
		}
	}

	override fun onCleared() {
		super.onCleared()

		store.unsubscribe(this)
	}

	override fun newState(state: AppState) {
		val supportAppState = store.state.authedAppState.supportAppState

		// Loading is true while either the submission or the form itself is loading.
		loading.value = supportAppState.loading || supportAppState.loadingForm
		error.value = supportAppState.error

		val accountTerminationAlert = supportAppState.accountTerminationAlert

		if (accountTerminationAlert != null) {
			// Only a non-null alert is published, so an earlier alert stays in the LiveData when
			// the store clears it.
			this.accountTerminationAlert.value = accountTerminationAlert
		}
		// An IDLE flow state overrides the loading value set above and signals observers to reset.
		if (supportAppState.flowState == SupportFlowState.IDLE) {
			loading.value = false
			resetSignal.call()
		}

		val dynamicForm = supportAppState.dynamicForm
		// Builds IDLE wrappers from the store's fields and fills the index map, once and only
		// after the form has finished loading.
		if (dynamicForm != null && this.dynamicForm != null && !supportAppState.loadingForm && !formLoaded) {
			formLoaded = true
			dynamicForm.fieldManager.fields.forEachIndexed { i, field ->
				fieldLiveData[i].value = StateFieldWrapper(field as Field<Any>, FieldStatus.IDLE, field.visible)
				fieldsIndexMap[field.id] = i
			}

			updateValidity()

		}
	}

}
