package app.payment.tokenizer

import dosh.core.model.CardModel

interface CardTokenizer {
    /**
     * Tokenize a [cvvValue].
     * @param cvvValue CVV value.
     * @param onSuccess A [Function1] to be called on successful tokenization.
     * @param onError A [Function1] to be called when tokenization fails.
     */
    fun tokenizeCvv(
        cvvValue: String?,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * Tokenize a card of type [CardModel].
     * @param cardModel The [CardModel] object to be tokenized
     * @param onSuccess A [Function1] to be called on successful tokenization.
     * @param onError A [Function1] to be called when card tokenization fails.
     */
    fun tokenizeCard(
        cardModel: CardModel,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )

    fun cancel()
}
