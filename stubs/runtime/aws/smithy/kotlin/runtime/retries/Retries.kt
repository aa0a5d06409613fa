// Stand-in for the runtime library: retries.
package aws.smithy.kotlin.runtime.retries

import aws.sdk.kotlin.runtime.*
import com.fasterxml.jackson.core.JacksonException
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

fun interface RetryPolicy { fun isRetryable(error: Throwable): Boolean }

object StandardRetryPolicy : RetryPolicy {
    override fun isRetryable(error: Throwable): Boolean = when (error) {
        is AwsServiceException -> error.sdkErrorMetadata.statusCode.let { it == 429 || it != null && it >= 500 }
        is IOException -> error !is JacksonException
        else -> false
    }
}

interface RetryStrategy {
    val maxAttempts: Int
    suspend fun <R> retry(policy: RetryPolicy, block: suspend (attempt: Int) -> R): R
}

class StandardRetryStrategy(override val maxAttempts: Int = 3) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy, block: suspend (attempt: Int) -> R): R {
        var attempt = 1
        while (true) {
            try {
                return block(attempt)
            } catch (e: Exception) {
                if (e is CancellationException || attempt >= maxAttempts || !policy.isRetryable(e)) throw e
                // Waits a fixed 40 ms after attempt 1 and 80 ms after attempt 2, with no jitter or
                // retry token bucket as in the library.
                delay(20L shl attempt)
                attempt++
            }
        }
    }
}
