/*
 * Builds a styled search bar from an inflated layout holding a text entry, a clear button and a
 * bouncing-dots loading indicator. The view registers itself as a watcher on its own entry, so
 * every text change refreshes the clear button. That button shows only while there is text and
 * nothing is loading. setLoading and clearText share the loading flag with that visibility check,
 * and extra listeners receive the full text through addTextChangedCallback.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setCursorColor
import com.solsaren.poweredby.ui.common.extensions.setHintTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.SearchBarBinding
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.dialogs.SimpleTextWatcher

/**
 * A search view with a clear button and a loading indicator.
 */
class SearchView(context: Context?, attrs: AttributeSet?) :
        LinearLayout(context, attrs),
        TextWatcher {

    private val binding: SearchBarBinding = SearchBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read by updateClearVisibility and changed only through setLoading, so the clear button is
     * refreshed whenever it changes.
     */
    private var loading: Boolean = false

    init {
        val entry = binding.entry
        entry.setTextColor { header }
        entry.setHintTextColor { it.mediumGray }
        entry.setTypeface(PoweredByDoshFontStyle.Medium)
        entry.textSize = 16f
        entry.addTextChangedListener(this)
        // Returning true consumes every editor action, so pressing the keyboard action key only
        // hides the keyboard.
        entry.setOnEditorActionListener { _, _, _ ->
            entry.hideKeyboard(binding.entry)
            true
        }
        entry.setCursorColor()

        val clear = binding.clear
        clear.setImageDrawable(PoweredByDoshIconFactory.getCloseCircle(clear.context))
        clear.setOnClickListener { clearText() }

        setBackgroundResource(R.drawable.search_view_bg)
        setPadding(getDp(11), getDp(8), getDp(9), getDp(8))
    }

    private fun updateClearVisibility() {
        binding.clear.visibility =
                if (binding.entry.text.isEmpty() || loading) View.GONE else View.VISIBLE
    }

    /**
     * Registers a callback to be invoked when a change happens to the search text
     *
     * @param callback A function to be invoked when the text changes
     */
    fun addTextChangedCallback(callback: (String) -> Unit) {
        // Each call adds another watcher and none are removed, so registering the same callback
        // twice invokes it twice per change.
        binding.entry.addTextChangedListener(CallbackTextWatcher(callback))
    }

    /**
     * Clears the text of the search view entry and stops the loading indicator
     */
    fun clearText() {
        // Setting empty text fires afterTextChanged, which hides the clear button; the loading
        // indicator is stopped afterwards.
        binding.entry.setText("")
        setLoading(false)
    }

    /**
     * Sets the hint text for a view
     */
    fun setHintResId(@StringRes hintRes: Int) {
        binding.entry.setHint(hintRes)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        updateClearVisibility()
        if (loading) {
            binding.bouncingDotsSearch.visible()
        } else {
            binding.bouncingDotsSearch.gone()
        }
    }

    // region TextWatcher
    override fun afterTextChanged(text: Editable) {
        updateClearVisibility()
    }

    /**
     * Left empty because only afterTextChanged is needed, while TextWatcher requires all three
     * methods.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    // endregion

    private class CallbackTextWatcher(private val callback: (String) -> Unit) : SimpleTextWatcher() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)
            // Passes the whole current text, not just the changed part.
            callback.invoke(text.toString())
        }
    }
}
