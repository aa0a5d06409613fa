/*
 * Exercises the backend job operations: get, update and paged listing. Each test takes its job ids
 * from the jobs that backend() and cloneBackend create.
 */
import aws.sdk.kotlin.services.amplifybackend.model.*
import java.time.*
import kotlin.test.*

class JobTest {
    @Test fun getBackendJob() = t {
        val id = backend().jobId
        val r = getBackendJob(GetBackendJobRequest { appId = A; backendEnvironmentName = E; jobId = id })
        // A job that was never updated is expected to have equal create and update times, so the
        // last word is true.
        eq("app dev $id CreateBackend COMPLETED true", r.appId, r.backendEnvironmentName, r.jobId, r.operation, r.status, r.createTime?.let { it == r.updateTime })
    }

    @Test fun updateBackendJob() = t {
        val id = backend().jobId
        val r = updateBackendJob(UpdateBackendJobRequest { appId = A; backendEnvironmentName = E; jobId = id; operation = "Op"; status = "CANCELLED" })
        // Instant.parse needs ISO-8601 text, and the update must move updateTime strictly past
        // createTime.
        eq("app dev $id Op CANCELLED true", r.appId, r.backendEnvironmentName, r.jobId, r.operation, r.status, Instant.parse(r.updateTime) > Instant.parse(r.createTime))
    }

    @Test fun listBackendJobs() = t {
        val ids = listOf(backend().jobId, cloneBackend(CloneBackendRequest { appId = A; backendEnvironmentName = E; targetEnvironmentName = "p" }).jobId)
        // maxResults 1 forces a second page, which is fetched with the first page's nextToken.
        val first = listBackendJobs(ListBackendJobsRequest { appId = A; backendEnvironmentName = E; maxResults = 1 })
        val rest = listBackendJobs(ListBackendJobsRequest { appId = A; backendEnvironmentName = E; nextToken = first.nextToken })
        assertEquals(ids, (first.jobs!! + rest.jobs!!).map { it.jobId })
        // The first page's token is "1" and the last page has none. The joined ids above also
        // check that jobs come back in creation order.
        eq("1 null CloneBackend COMPLETED", first.nextToken, rest.nextToken, rest.jobs[0].operation, rest.jobs[0].status)
    }
}
