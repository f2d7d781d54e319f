/*
 * Validates one text field: each string from the given stream is stored and run through the
 * registered checks in the order they were added. The first error message, or null if all checks
 * pass, goes to a BehaviorSubject, which replays the latest result to new subscribers. The add
 * methods return this so calls can be chained. Checks read the stored text only when run, so a
 * check added later applies from the next emission or validate() call.
 */
package com.solsaren.client.ui.common.forms.validator

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Base validator for input fields
 */
@Deprecated("Fields shouldn't own their validation")
class FormFieldValidator(textStream: Observable<String>) {

    private var validations: MutableList<() -> String?> = ArrayList()

    //we actually want to restore old values automatically whenever
    //it is subscribed and subscription happened
    private val validationStream: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Starts empty, so calling validate() before any emission checks an empty string.
     */
    private var text = ""

    init {
        textStream.subscribe { newText ->
            text = newText
            val validationResult = validate()
            validationStream.onNext(validationResult)
        }
    }

    /**
     * Executes all added validations, and returns the first error.
     * returns null if no errors
     */
    fun validate(): String? {
        // Stops at the first failing check: with a not-empty check followed by an email check, an
        // empty text returns only the not-empty message.
        validations.forEach { check ->
            val errorText = check()
            if (errorText != null) return errorText
        }

        return null
    }

    fun validationStream(): Observable<String> {
        return validationStream
    }

    fun addNotEmptyCheck(errorMessage: String): FormFieldValidator {
        validations.add {
            if (text.isNotEmpty()) null
            else errorMessage
        }
        return this
    }

    fun addAtLeastOneCharacterCheck(errorMessage: String): FormFieldValidator {
        validations.add {
            // Gives the same outcome as the not-empty check, since both require a length of at
            // least 1.
            if (text.hasAtLeastOneCharacter()) null
            else errorMessage
        }
        return this
    }

    fun addExactlyTwoCharactersCheck(errorMessage: String): FormFieldValidator {
        validations.add {
            if (text.hasExactlyTwoCharacters()) null
            else errorMessage
        }
        return this
    }

    fun addValidEmailCheck(errorMessage: String): FormFieldValidator {
        validations.add {
            if (text.isValidEmail()) null
            else errorMessage
        }
        return this
    }

    fun addValidZipCheck(errorMessage: String): FormFieldValidator {
        validations.add {
            if (text.isValidZip()) null
            else errorMessage
        }

        return this
    }

}
