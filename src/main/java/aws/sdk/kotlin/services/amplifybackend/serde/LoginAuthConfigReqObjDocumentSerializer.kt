/*
 * Writes a LoginAuthConfigReqObj as a JSON object whose four snake_case keys match the ones the
 * deserializer reads. It writes through the Serializer passed in, so it can sit inside a larger
 * document.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeLoginAuthConfigReqObjDocument(serializer: Serializer, input: LoginAuthConfigReqObj) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties are left out
        // rather than sent as null. An input with only awsUserPoolsId set yields an object with
        // the single key aws_user_pools_id.
        input.awsCognitoIdentityPoolId?.let { field(AWSCOGNITOIDENTITYPOOLID_DESCRIPTOR, it) }
        input.awsCognitoRegion?.let { field(AWSCOGNITOREGION_DESCRIPTOR, it) }
        input.awsUserPoolsId?.let { field(AWSUSERPOOLSID_DESCRIPTOR, it) }
        input.awsUserPoolsWebClientId?.let { field(AWSUSERPOOLSWEBCLIENTID_DESCRIPTOR, it) }
    }
}
