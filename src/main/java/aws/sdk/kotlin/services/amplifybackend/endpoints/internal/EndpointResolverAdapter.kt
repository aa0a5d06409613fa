/*
 * Picks each call's endpoint: a configured endpointUrl is used as is, otherwise the URL is built
 * from region (eu-west-1 gives amplifybackend.eu-west-1.amazonaws.com), and a null region throws
 * IllegalStateException.
 */
package aws.sdk.kotlin.services.amplifybackend.endpoints.internal

import aws.sdk.kotlin.services.amplifybackend.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.net.*
import aws.smithy.kotlin.runtime.operation.*

internal class EndpointResolverAdapter(private val config: AmplifyBackendClient.Config) : EndpointResolver {
    override fun resolve(context: ExecutionContext): Url = config.endpointUrl
        ?: Url.parse("https://amplifybackend.${checkNotNull(config.region) { "set the client's region or endpointUrl" }}.amazonaws.com")
}
