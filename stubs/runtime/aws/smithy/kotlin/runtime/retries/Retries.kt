// Stand-in for the runtime library's retries: a few attempts with a short exponential backoff.
package aws.smithy.kotlin.runtime.retries

import aws.sdk.kotlin.runtime.AwsServiceException
import com.fasterxml.jackson.core.JacksonException
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

public fun interface RetryPolicy {
    public fun isRetryable(error: Throwable): Boolean
}

public object StandardRetryPolicy : RetryPolicy {
    override fun isRetryable(error: Throwable): Boolean = when (error) {
        is AwsServiceException -> error.sdkErrorMetadata.statusCode.let { it == 429 || it != null && it >= 500 }
        is IOException -> error !is JacksonException
        else -> false
    }
}

public interface RetryStrategy {
    public val maxAttempts: Int
    public suspend fun <R> retry(policy: RetryPolicy, block: suspend (attempt: Int) -> R): R
}

public class StandardRetryStrategy(override val maxAttempts: Int = 3, private val backoff: Duration = 20.milliseconds) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy, block: suspend (attempt: Int) -> R): R {
        var attempt = 1
        while (true) {
            try {
                return block(attempt)
            } catch (e: Exception) {
                if (e is CancellationException || attempt >= maxAttempts || !policy.isRetryable(e)) throw e
                delay(backoff * (1 shl (attempt - 1)))
                attempt++
            }
        }
    }
}
