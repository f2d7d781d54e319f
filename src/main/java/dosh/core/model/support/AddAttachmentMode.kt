package dosh.core.model.support

/**
 * Whether a support form offers attachments.
 */
enum class AddAttachmentMode {
    NONE,
    OPTIONAL,
    REQUIRED
}
