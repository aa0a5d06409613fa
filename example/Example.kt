/*
 * Runs one sequence of calls with the AmplifyBackend client: it builds a client, creates a
 * backend, creates an API on it, reads that API back and lists the jobs, printing each result. The
 * endpoint is the first command-line argument. With no argument, the endpoint uses the port of an
 * AmplifyBackendStandIn started here. Whether the calls succeed or throw, the client is closed and
 * the AmplifyBackendStandIn is stopped at the end.
 */
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.amplifybackend.AmplifyBackendClient
import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.net.Url
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    // An AmplifyBackendStandIn is built and started only when there are no arguments, and this
    // happens before the client exists; with any argument this stays null and nothing is started.
    val standIn = if (args.isEmpty()) AmplifyBackendStandIn(0).also { it.start() } else null
    val client = AmplifyBackendClient {
        region = "us-east-1"
        // The !! is reached only when args is empty, which is exactly when standIn was created, so
        // it does not throw here; a supplied first argument is parsed as the whole endpoint URL
        // instead.
        endpointUrl = Url.parse(args.firstOrNull() ?: "http://127.0.0.1:${standIn!!.port}")
        credentialsProvider = StaticCredentialsProvider {
            accessKeyId = "AKIDEXAMPLE"
            secretAccessKey = "example-secret"
        }
    }
    // use closes the client when the block ends or throws, and the finally then stops the
    // AmplifyBackendStandIn, so the client is closed first.
    try { client.use {
        val backend = it.createBackend(CreateBackendRequest {
            appId = "example-app"
            appName = "Example"
            backendEnvironmentName = "dev"
        })
        println("createBackend: job ${backend.jobId} ${backend.operation} ${backend.status}")
        val created = it.createBackendApi(CreateBackendApiRequest {
            appId = "example-app"
            backendEnvironmentName = "dev"
            resourceName = "todoApi"
            resourceConfig = BackendApiResourceConfig {
                apiName = "todo"
                transformSchema = "type Todo @model { id: ID! name: String }"
                defaultAuthType = BackendApiAuthType { mode = Mode.ApiKey }
            }
        })
        println("createBackendApi: job ${created.jobId} ${created.status}")
        // Looks the API up by the same appId, environment and resourceName used to create it; if
        // any of them differ, a different resource is named.
        val api = it.getBackendApi(GetBackendApiRequest {
            appId = "example-app"
            backendEnvironmentName = "dev"
            resourceName = "todoApi"
        })
        val config = api.resourceConfig
        // Every step of this chain is null-safe, so a missing config, auth type or mode prints as
        // null instead of throwing.
        println("getBackendApi: ${api.resourceName} apiName=${config?.apiName} auth=${config?.defaultAuthType?.mode?.value} schema=${config?.transformSchema}")
        val jobs = it.listBackendJobs(ListBackendJobsRequest {
            appId = "example-app"
            backendEnvironmentName = "dev"
        })
        // A null jobs list prints nothing; otherwise each job gets its own line.
        jobs.jobs?.forEach { job -> println("listBackendJobs: ${job.jobId} ${job.operation} ${job.status} ${job.createTime}") }
    } } finally { standIn?.stop() }
}
