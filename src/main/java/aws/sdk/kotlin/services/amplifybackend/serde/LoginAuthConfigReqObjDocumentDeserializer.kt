/*
 * Reads a JSON object into a LoginAuthConfigReqObj by registering four string field descriptors,
 * looping over the object's keys, and storing each recognised value on a builder. It takes a
 * Deserializer that is already positioned, so a parent reader can call it for a nested object, as
 * the UpdateBackendConfig response reader does for loginAuthConfig.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeLoginAuthConfigReqObjDocument(deserializer: Deserializer): LoginAuthConfigReqObj {
    val builder = LoginAuthConfigReqObj.Builder()
    val AWSCOGNITOIDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aws_cognito_identity_pool_id"))
    val AWSCOGNITOREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aws_cognito_region"))
    val AWSUSERPOOLSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aws_user_pools_id"))
    val AWSUSERPOOLSWEBCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aws_user_pools_web_client_id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSCOGNITOIDENTITYPOOLID_DESCRIPTOR)
        field(AWSCOGNITOREGION_DESCRIPTOR)
        field(AWSUSERPOOLSID_DESCRIPTOR)
        field(AWSUSERPOOLSWEBCLIENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys with no registered descriptor fall to skipValue, so extra keys are ignored. A
            // key seen twice keeps its last value: two aws_cognito_region entries, "a" then "b",
            // leave "b".
            when (findNextFieldIndex()) {
                AWSCOGNITOIDENTITYPOOLID_DESCRIPTOR.index -> builder.awsCognitoIdentityPoolId = deserializeString()
                AWSCOGNITOREGION_DESCRIPTOR.index -> builder.awsCognitoRegion = deserializeString()
                AWSUSERPOOLSID_DESCRIPTOR.index -> builder.awsUserPoolsId = deserializeString()
                AWSUSERPOOLSWEBCLIENTID_DESCRIPTOR.index -> builder.awsUserPoolsWebClientId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
