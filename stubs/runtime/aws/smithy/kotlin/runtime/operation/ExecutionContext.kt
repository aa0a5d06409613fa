// Stand-in for the runtime library: execution context.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.*

class ExecutionContext : Attributes()
