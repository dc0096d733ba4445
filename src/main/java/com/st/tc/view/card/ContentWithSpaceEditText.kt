package com.st.tc.view.card

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A number field for bank card numbers: what is typed or pasted keeps only its digits (at most 19)
 * and is shown in groups of four separated by spaces, "6222 0212 3456 7890"; the cursor stays after
 * the same digit. Callers read text with the spaces removed.
 */
class ContentWithSpaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var formatting = false

    init {
        // a phone pad: digits, and (unlike a number field's filter) it lets the spaces through
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(MAX_DIGITS + (MAX_DIGITS - 1) / GROUP))
        // the formatting watcher comes first, so the callers' watchers see the grouped text last
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                val cursor = selectionEnd.coerceIn(0, s.length)
                val digitsBeforeCursor = s.subSequence(0, cursor).count { it.isDigit() }
                val digits = s.filter { it.isDigit() }.take(MAX_DIGITS)
                val grouped = digits.chunked(GROUP).joinToString(" ")
                if (grouped == s.toString()) return
                formatting = true
                s.replace(0, s.length, grouped)
                formatting = false
                val digitsShown = minOf(digitsBeforeCursor, digits.length)
                val newCursor = if (digitsShown == 0) 0 else digitsShown + (digitsShown - 1) / GROUP
                setSelection(newCursor.coerceAtMost(length()))
            }
        })
    }

    private companion object {
        const val GROUP = 4
        const val MAX_DIGITS = 19
    }
}
