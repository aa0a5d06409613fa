/*
 * Exercises the backend config operations: create, update and remove. config() creates a backend
 * and then a backend config with manager app id "mgr", which the later reads expect to see.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class ConfigTest {
    private suspend fun AmplifyBackendClient.config() =
        backend().let { createBackendConfig(CreateBackendConfigRequest { appId = A; backendManagerAppId = "mgr" }) }

    @Test fun createBackendConfig() = t {
        val r = config()
        // The create response carries no environment name, so the second word is "null".
        eq("app null COMPLETED 36", r.appId, r.backendEnvironmentName, r.status, r.jobId?.length)
    }

    @Test fun updateBackendConfig() = t {
        config()
        val r = updateBackendConfig(UpdateBackendConfigRequest {
            appId = A
            loginAuthConfig = LoginAuthConfigReqObj { awsCognitoRegion = "r"; awsUserPoolsId = "p"; awsCognitoIdentityPoolId = "i"; awsUserPoolsWebClientId = "w" }
        })
        // Inside run, the login config fields come from r.loginAuthConfig, while r.appId and
        // r.backendManagerAppId still come from the outer response.
        r.loginAuthConfig!!.run { eq("app mgr r p i w", r.appId, r.backendManagerAppId, awsCognitoRegion, awsUserPoolsId, awsCognitoIdentityPoolId, awsUserPoolsWebClientId) }
    }

    @Test fun removeBackendConfig() = t {
        config()
        assertNull(removeBackendConfig(RemoveBackendConfigRequest { appId = A }).error)
        // The first removal left nothing behind, so the second reports NotFoundException with
        // resourceType "config".
        assertEquals("config", assertFailsWith<NotFoundException> { removeBackendConfig(RemoveBackendConfigRequest { appId = A }) }.resourceType)
    }
}
