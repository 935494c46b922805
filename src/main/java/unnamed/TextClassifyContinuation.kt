/*
 * A two-argument suspend lambda that casts its first argument to a TextClassifier and asks the
 * TextClassifierHelper to classify text with the given timeout. invoke goes through create, which
 * copies timeout, service and text into a fresh instance and stores the classifier argument in
 * input. invokeSuspend calls classify once and sets resumed first, so a resumption only rethrows a
 * failed result.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifyContinuation
(
    val timeout: Long,
    completion: Continuation<Any?>?,
    val service: TextClassifierHelper,
    val text: CharSequence
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>
{
    var resumed = false
    var input: Any?  = null

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        val classifier: TextClassifier = ClassifierCasts.asTextClassifier(p1)
        return (create(p2 as Continuation<Any?>, classifier) as TextClassifyContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
    {
        val continuation = TextClassifyContinuation(timeout, completion, service, text)
        continuation.input = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any?
    {
        return when
        {
            resumed ->
            {
                if (!resumed)
                {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
                else MediaUiUtils.throwIfFailure(result)
            }
            else ->
            {
                MediaUiUtils.throwIfFailure(result)

                // input is cast again here because create stores the raw argument.
                val classifier: TextClassifier = ClassifierCasts.asTextClassifier(input)
                resumed = true

                if (service.classify(text, timeout, classifier, this)
                    == CoroutineSingletons.COROUTINE_SUSPENDED)
                    CoroutineSingletons.COROUTINE_SUSPENDED
                else Unit
            }
        }
    }
}
