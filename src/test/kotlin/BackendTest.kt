/*
 * Exercises the whole-backend operations: create, get, clone, delete and remove all. It also
 * closes a second client that shares the first one's HTTP client. Each test creates the backend
 * with backend() first and checks several response fields at once through eq.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class BackendTest {
    // env defaults to null, so the request carries no environment name.
    private suspend fun AmplifyBackendClient.get(env: String? = null) =
        getBackend(GetBackendRequest { appId = A; backendEnvironmentName = env })

    @Test fun createBackend() = t {
        val r = backend()
        eq("app dev CreateBackend COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun closingAnotherClientKeepsSharedEngine() = t {
        // The second client is built on config.httpClient, the same HTTP client the test's own
        // client uses. The backend call after close must still succeed.
        AmplifyBackendClient { httpClient = config.httpClient }.close()
        assertEquals("app", backend().appId)
    }

    @Test fun getBackend() = t {
        backend()
        val r = get(E)
        // With an empty ResourceConfig, the stored meta config reads back as "{}" and the
        // environment list holds only "dev".
        eq("app App [dev] dev {}", r.appId, r.appName, r.backendEnvironmentList, r.backendEnvironmentName, r.amplifyMetaConfig)
    }

    @Test fun cloneBackend() = t {
        backend()
        val r = cloneBackend(CloneBackendRequest { appId = A; backendEnvironmentName = E; targetEnvironmentName = "prod" })
        eq("app dev CloneBackend COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun deleteBackend() = t {
        backend()
        val r = deleteBackend(DeleteBackendRequest { appId = A; backendEnvironmentName = E })
        eq("app dev DeleteBackend COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun removeAllBackends() = t {
        backend()
        val r = removeAllBackends(RemoveAllBackendsRequest { appId = A; cleanAmplifyApp = true })
        eq("app RemoveAllBackends COMPLETED 36", r.appId, r.operation, r.status, r.jobId?.length)
        // After removal, even the app-level lookup with no environment throws NotFoundException.
        assertFailsWith<NotFoundException> { get() }
    }
}
