/*
 * Checks the Amplify Backend token calls: each test makes a token with token(), then checks its
 * fields, reads the session back by its id, or deletes it and expects a later read to throw
 * NotFoundException.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class TokenTest {
    // Calls backend() first and ignores its result, then creates the token.
    private suspend fun AmplifyBackendClient.token() = backend().let { createToken(CreateTokenRequest { appId = A }) }

    @Test fun createToken() = t {
        val r = token()
        eq("app 36 120 6", r.appId, r.sessionId?.length, r.ttl, r.challengeCode?.length)
    }

    @Test fun getToken() = t {
        val c = token()
        val r = getToken(GetTokenRequest { appId = A; sessionId = c.sessionId })
        eq("app ${c.sessionId} ${c.challengeCode} 120", r.appId, r.sessionId, r.challengeCode, r.ttl)
    }

    @Test fun deleteToken() = t {
        val id = token().sessionId
        assertEquals(true, deleteToken(DeleteTokenRequest { appId = A; sessionId = id }).isSuccess)
        assertFailsWith<NotFoundException> { getToken(GetTokenRequest { appId = A; sessionId = id }) }
    }
}
