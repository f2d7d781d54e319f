package app.payment.tokenizer

/**
 * Delivers a CardTokenizer through onSuccess, or an Exception through onError.
 */
interface TokenizerProvider {
    fun fetchTokenizer(onSuccess: (CardTokenizer) -> Unit, onError: (Exception) -> Unit)
}
