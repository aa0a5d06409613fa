/*
 * Reads storage permissions: two lists of enum values, one for authenticated and one for
 * unauthenticated access. Each list element is read as a string and mapped through the fromValue
 * of its element enum.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeBackendStoragePermissionsDocument(deserializer: Deserializer): BackendStoragePermissions {
    val builder = BackendStoragePermissions.Builder()
    val AUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authenticated"))
    val UNAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("unAuthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATED_DESCRIPTOR)
        field(UNAUTHENTICATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the key, so a repeated key replaces
                // the earlier list rather than appending to it.
                AUTHENTICATED_DESCRIPTOR.index -> builder.authenticated = deserializer.deserializeList(AUTHENTICATED_DESCRIPTOR) {
                    val col0 = mutableListOf<AuthenticatedElement>()
                    while (hasNextElement()) {
                        // A JSON null element aborts the whole response with
                        // DeserializationException instead of being dropped, so a two-element
                        // array whose second entry is null fails on that entry.
                        val el0 = if (nextHasValue()) AuthenticatedElement.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Authenticated'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The JSON key is unAuthenticated with an inner capital A; a key spelled
                // unauthenticated would be skipped as unknown.
                UNAUTHENTICATED_DESCRIPTOR.index -> builder.unAuthenticated = deserializer.deserializeList(UNAUTHENTICATED_DESCRIPTOR) {
                    val col0 = mutableListOf<UnAuthenticatedElement>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) UnAuthenticatedElement.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'UnAuthenticated'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
