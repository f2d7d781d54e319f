package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wrapper class used to hold text that may be available in plain text, HTML, and Markdown.
 * The `plainText` value is always required as a fallback.
 */
@Parcelize
data class FormattedText(
  /**
   * The text without any formatting.
   */
  val plainText: String,

  /**
   * A value containing HTML text as an HTML string.
   */
  val htmlText: String?,

  /**
   * A value containing Markdown text.
   */
  val markdownText: String?
) : Parcelable
