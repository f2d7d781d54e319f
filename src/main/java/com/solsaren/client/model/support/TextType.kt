package com.solsaren.client.model.support

/**
 * The possible type of text in a [TextField]
 */
enum class TextType {
    TEXT,
    NUMBER,
    EMAIL,
    PHONE_NUMBER,
    /**
     * MULTI_LINE is the type given to every description field in these forms.
     */
    MULTI_LINE
}
