/*
 * Maps seventeen attribute strings to singleton objects and wraps any other string in SdkUnknown.
 * Each object passes its wire string to the base constructor, so value gives back the exact text
 * that fromValue matched. For example, fromValue("GIVEN_NAME").value is "GIVEN_NAME".
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class RequiredSignUpAttributesElement(public val value: String) {
    public object Address : RequiredSignUpAttributesElement("ADDRESS")
    public object Birthdate : RequiredSignUpAttributesElement("BIRTHDATE")
    public object Email : RequiredSignUpAttributesElement("EMAIL")
    public object FamilyName : RequiredSignUpAttributesElement("FAMILY_NAME")
    public object Gender : RequiredSignUpAttributesElement("GENDER")
    public object GivenName : RequiredSignUpAttributesElement("GIVEN_NAME")
    public object Locale : RequiredSignUpAttributesElement("LOCALE")
    public object MiddleName : RequiredSignUpAttributesElement("MIDDLE_NAME")
    public object Name : RequiredSignUpAttributesElement("NAME")
    public object Nickname : RequiredSignUpAttributesElement("NICKNAME")
    public object PhoneNumber : RequiredSignUpAttributesElement("PHONE_NUMBER")
    public object Picture : RequiredSignUpAttributesElement("PICTURE")
    public object PreferredUsername : RequiredSignUpAttributesElement("PREFERRED_USERNAME")
    public object Profile : RequiredSignUpAttributesElement("PROFILE")
    public object UpdatedAt : RequiredSignUpAttributesElement("UPDATED_AT")
    public object Website : RequiredSignUpAttributesElement("WEBSITE")
    public object ZoneInfo : RequiredSignUpAttributesElement("ZONE_INFO")

    /**
     * A new SdkUnknown is created on each unmatched fromValue call. It keeps the raw string, so
     * values outside the seventeen known ones are not lost.
     */
    public class SdkUnknown(value: String) : RequiredSignUpAttributesElement(value)

    public companion object {
        /**
         * Matching is exact and case-sensitive, with no trimming: "EMAIL" gives Email, while
         * "email" or " EMAIL" gives SdkUnknown. A new object needs both a declaration above and a
         * branch here, or fromValue will never return it.
         */
        public fun fromValue(value: String): RequiredSignUpAttributesElement = when (value) {
            "ADDRESS" -> Address
            "BIRTHDATE" -> Birthdate
            "EMAIL" -> Email
            "FAMILY_NAME" -> FamilyName
            "GENDER" -> Gender
            "GIVEN_NAME" -> GivenName
            "LOCALE" -> Locale
            "MIDDLE_NAME" -> MiddleName
            "NAME" -> Name
            "NICKNAME" -> Nickname
            "PHONE_NUMBER" -> PhoneNumber
            "PICTURE" -> Picture
            "PREFERRED_USERNAME" -> PreferredUsername
            "PROFILE" -> Profile
            "UPDATED_AT" -> UpdatedAt
            "WEBSITE" -> Website
            "ZONE_INFO" -> ZoneInfo
            else -> SdkUnknown(value)
        }
    }
}
