/*
 * Asks Android's TextClassifier to suggest a selection around the given range and packs the
 * suggested bounds. On API 31 and up, a classification returned with the selection is mapped and
 * stored under transcoder.lock. Otherwise the transcoder's fallback path runs. The suggested range
 * is returned wrapped in b68.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

data class TextSelectionAction(
  private val text: CharSequence,
  private val packedRange: Long,
  private val transcoder: Transcoder,
) {
  suspend fun run(classifier: TextClassifier): b68 {
    val startIndex = b68.g(packedRange)
    val endIndex = b68.f(packedRange)
    val request =
      TextSelection.Request
        .Builder(text, startIndex, endIndex)
        .setDefaultLocales(transcoder.defaultLocales())
        .apply {
          // This setter exists only from API 31, and requests the classification checked below.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setIncludeTextClassification(true)
          }
        }.build()

    val selection = classifier.suggestSelection(request)
    val resultRange = packTextRange(
      start = selection.selectionStartIndex,
      end = selection.selectionEndIndex,
    )

    // getTextClassification() only exists from API 31 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
      val classification = selection.textClassification
      val mappedResult = transcoder.classify(text, resultRange, classification)
      // The lock serialises writes to the shared classification value.
      transcoder.lock.withLock {
        transcoder.classification.value = mappedResult
      }
    } else {
      transcoder.applyFallback(text, resultRange, classifier)
    }

    return b68(resultRange)
  }
}
