/*
 * Exercises the backend API operations against the server started by t: create, get, update,
 * delete, model generation and model retrieval. Each test first creates a backend and an API
 * resource named "api" through api(). It then checks several response fields at once by joining
 * them into one space-separated string with eq. The nested-config test also reads the raw
 * amplifyMetaConfig from getBackend to check the JSON key names the request was sent with.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class ApiTest {
    // The backend is created first because the API resource belongs to app A and environment E.
    // The default config sets apiName "a" and transformSchema "S", which later tests read back.
    private suspend fun AmplifyBackendClient.api(c: BackendApiResourceConfig = BackendApiResourceConfig { apiName = "a"; transformSchema = "S" }) =
        backend().let { createBackendApi(CreateBackendApiRequest { appId = A; backendEnvironmentName = E; resourceName = "api"; resourceConfig = c }) }

    private suspend fun AmplifyBackendClient.get() =
        getBackendApi(GetBackendApiRequest { appId = A; backendEnvironmentName = E; resourceName = "api" })

    private suspend fun AmplifyBackendClient.generate() =
        generateBackendApiModels(GenerateBackendApiModelsRequest { appId = A; backendEnvironmentName = E; resourceName = "api" })

    @Test fun createBackendApi() = t {
        val r = api()
        // The last word is the jobId length rather than the id itself, so any 36-character id
        // passes.
        eq("app dev CreateBackendAPI COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun getBackendApiKeepsNestedConfigAndUnknownMode() = t {
        api(BackendApiResourceConfig {
            apiName = "a"
            conflictResolution = BackendApiConflictResolution { resolutionStrategy = ResolutionStrategy.Automerge }
            // A mode the enum does not list is built with fromValue and must survive the round
            // trip unchanged.
            defaultAuthType = BackendApiAuthType { mode = Mode.fromValue("LAMBDA_AUTH") }
            additionalAuthTypes = listOf(
                BackendApiAuthType { mode = Mode.ApiKey; settings = BackendApiAppSyncAuthSettings { expirationTime = 7.5 } },
                BackendApiAuthType {
                    mode = Mode.OpenidConnect
                    settings = BackendApiAppSyncAuthSettings { openIdAuthTtl = "1"; openIdClientId = "c"; openIdIatTtl = "2"; openIdIssueUrl = "u"; openIdProviderName = "p" }
                })
        })
        val r = get()
        val c = r.resourceConfig!!
        // Destructuring relies on the list coming back in request order: the API key entry first,
        // then the OpenID Connect entry.
        val (k, o) = c.additionalAuthTypes!!
        val s = o.settings!!
        eq("app dev api a AUTOMERGE API_KEY 7.5 OPENID_CONNECT 1 c 2 u p", r.appId, r.backendEnvironmentName, r.resourceName, c.apiName,
            c.conflictResolution?.resolutionStrategy?.value, k.mode?.value, k.settings?.expirationTime, o.mode?.value,
            s.openIdAuthTtl, s.openIdClientId, s.openIdIatTtl, s.openIdIssueUrl, s.openIdProviderName)
        // assertIs checks that the unknown mode came back as SdkUnknown and also gives access to
        // its raw value.
        assertEquals("LAMBDA_AUTH", assertIs<Mode.SdkUnknown>(c.defaultAuthType?.mode).value)
        val wire = getBackend(GetBackendRequest { appId = A; backendEnvironmentName = E }).amplifyMetaConfig!!
        // The wire keys differ in case from the Kotlin properties, for example openIDAuthTTL
        // versus openIdAuthTtl. This checks the serialized names, which the typed round trip above
        // cannot show.
        assertContains(wire, """{"openIDAuthTTL":"1","openIDClientId":"c","openIDIatTTL":"2","openIDIssueURL":"u","openIDProviderName":"p"}""")
    }

    @Test fun updateBackendApi() = t {
        api()
        val r = updateBackendApi(UpdateBackendApiRequest {
            appId = A; backendEnvironmentName = E; resourceName = "api"; resourceConfig = BackendApiResourceConfig { transformSchema = "T" }
        })
        // The update sends only transformSchema, yet the read-back below expects "a T". This shows
        // that apiName stays "a" and that the update merges with the stored config.
        eq("app dev UpdateBackendAPI COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
        get().resourceConfig!!.run { eq("a T", apiName, transformSchema) }
    }

    @Test fun deleteBackendApi() = t {
        api()
        val r = deleteBackendApi(DeleteBackendApiRequest { appId = A; backendEnvironmentName = E; resourceName = "api" })
        eq("app dev DeleteBackendAPI COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun generateBackendApiModels() = t {
        api()
        val r = generate()
        eq("app dev GenerateBackendAPIModels COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun getBackendApiModels() = t {
        api()
        generate()
        val r = getBackendApiModels(GetBackendApiModelsRequest { appId = A; backendEnvironmentName = E; resourceName = "api" })
        // The models text equals the transformSchema "S" given at creation, and the status reads
        // LATEST once generate has run.
        eq("S LATEST", r.models, r.status?.value)
    }
}
