/*
 * Exercises the backend storage operations and bucket listing: create, get, update, delete, import
 * and listS3Buckets. storage() creates a backend and an S3 storage resource named "st". It gives
 * signed-in users read and create-and-update rights and gives others read, which the get and
 * update tests read back. Bucket listing relies on the buckets added by importBackendStorage.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class StorageTest {
    // The backend is created first because the storage resource belongs to app A and environment
    // E.
    private suspend fun AmplifyBackendClient.storage() = backend().let {
        createBackendStorage(CreateBackendStorageRequest {
            appId = A; backendEnvironmentName = E; resourceName = "st"
            resourceConfig = CreateBackendStorageResourceConfig {
                serviceName = ServiceName.S3
                permissions = BackendStoragePermissions {
                    authenticated = listOf(AuthenticatedElement.Read, AuthenticatedElement.CreateAndUpdate)
                    unAuthenticated = listOf(UnAuthenticatedElement.Read)
                }
            }
        })
    }

    private suspend fun AmplifyBackendClient.get() =
        getBackendStorage(GetBackendStorageRequest { appId = A; backendEnvironmentName = E; resourceName = "st" })

    private suspend fun AmplifyBackendClient.import(bucket: String) =
        importBackendStorage(ImportBackendStorageRequest { appId = A; backendEnvironmentName = E; bucketName = bucket; serviceName = ServiceName.S3 })

    @Test fun createBackendStorage() = t {
        val r = storage()
        eq("app dev COMPLETED 36", r.appId, r.backendEnvironmentName, r.status, r.jobId?.length)
    }

    @Test fun getBackendStorage() = t {
        storage()
        val r = get()
        val c = r.resourceConfig!!
        // The bucket name is expected to join resource name, app id and environment, so "st",
        // "app" and "dev" give "st-app-dev". A created bucket reports imported as false.
        eq("app dev st st-app-dev false S3 [READ, CREATE_AND_UPDATE] [READ]", r.appId, r.backendEnvironmentName, r.resourceName, c.bucketName,
            c.imported, c.serviceName?.value, c.permissions?.authenticated?.map { it.value }, c.permissions?.unAuthenticated?.map { it.value })
    }

    @Test fun updateBackendStorage() = t {
        storage()
        val r = updateBackendStorage(UpdateBackendStorageRequest {
            appId = A; backendEnvironmentName = E; resourceName = "st"
            resourceConfig = UpdateBackendStorageResourceConfig {
                // Only unAuthenticated is sent in the update; authenticated is left unset.
                serviceName = ServiceName.S3; permissions = BackendStoragePermissions { unAuthenticated = listOf(UnAuthenticatedElement.Delete) }
            }
        })
        // The read-back below expects authenticated to keep its created value while
        // unAuthenticated becomes [DELETE]. The update therefore merges permissions list by list
        // rather than replacing the whole permissions object.
        eq("app dev COMPLETED 36", r.appId, r.backendEnvironmentName, r.status, r.jobId?.length)
        get().resourceConfig!!.permissions!!.run { eq("[READ, CREATE_AND_UPDATE] [DELETE]", authenticated?.map { it.value }, unAuthenticated?.map { it.value }) }
    }

    @Test fun deleteBackendStorage() = t {
        storage()
        // Delete needs the service name as well as the resource name.
        val r = deleteBackendStorage(DeleteBackendStorageRequest { appId = A; backendEnvironmentName = E; resourceName = "st"; serviceName = ServiceName.S3 })
        eq("app dev COMPLETED 36", r.appId, r.backendEnvironmentName, r.status, r.jobId?.length)
    }

    @Test fun importBackendStorage() = t {
        backend()
        val r = import("b")
        // Importing needs only an existing backend, not a storage resource.
        eq("app dev COMPLETED 36", r.appId, r.backendEnvironmentName, r.status, r.jobId?.length)
    }

    @Test fun listS3Buckets() = t {
        backend()
        import("b1")
        import("b2")
        val all = listS3Buckets(ListS3BucketsRequest {})
        // The unpaged list holds both imported buckets in import order with no nextToken, and the
        // first bucket carries a creation date.
        eq("[b1, b2] null true", all.buckets?.map { it.name }, all.nextToken, all.buckets!![0].creationDate != null)
        // Passing nextToken "1" skips the first bucket and leaves only b2.
        assertEquals(listOf("b2"), listS3Buckets(ListS3BucketsRequest { nextToken = "1" }).buckets?.map { it.name })
    }
}
