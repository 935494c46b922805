/*
 * Builds the autofill keys once, during class initialization, by calling PaddingMerger.of for each
 * hint name in a fixed order. Three of the returned AutofillKey values are exposed as constants,
 * next to a singleton instance.
 */
package unnamed;

// Every key is created, but only some are kept in fields.
public final class AutofillFieldKeys {
    /**
     * This is created before the static block runs, so while its constructor executes the three
     * key fields below are still null.
     */
    public static final AutofillFieldKeys INSTANCE = new AutofillFieldKeys();
    public static final AutofillKey passwordKey;
    public static final AutofillKey emailAddressKey;
    public static final AutofillKey phoneNumberKey;

    static {
        // Each call runs even when its result is discarded, so deleting a line here would skip
        // that call at class load, not just drop an unused value.
        PaddingMerger.of("username");
        passwordKey = PaddingMerger.of("password");
        emailAddressKey = PaddingMerger.of("emailAddress");
        PaddingMerger.of("newUsername");
        PaddingMerger.of("newPassword");
        PaddingMerger.of("postalAddress");
        PaddingMerger.of("postalCode");
        PaddingMerger.of("creditCardNumber");
        PaddingMerger.of("creditCardSecurityCode");
        PaddingMerger.of("creditCardExpirationDate");
        PaddingMerger.of("creditCardExpirationMonth");
        PaddingMerger.of("creditCardExpirationYear");
        PaddingMerger.of("creditCardExpirationDay");
        PaddingMerger.of("addressCountry");
        PaddingMerger.of("addressRegion");
        PaddingMerger.of("addressLocality");
        PaddingMerger.of("streetAddress");
        PaddingMerger.of("extendedAddress");
        PaddingMerger.of("extendedPostalCode");
        PaddingMerger.of("personName");
        PaddingMerger.of("personGivenName");
        PaddingMerger.of("personFamilyName");
        PaddingMerger.of("personMiddleName");
        PaddingMerger.of("personMiddleInitial");
        PaddingMerger.of("personNamePrefix");
        PaddingMerger.of("personNameSuffix");
        // Assignments follow textual order, so phoneNumberKey is set only after every name and
        // address key above has been created.
        phoneNumberKey = PaddingMerger.of("phoneNumber");
        PaddingMerger.of("phoneNumberDevice");
        PaddingMerger.of("phoneCountryCode");
        PaddingMerger.of("phoneNational");
        PaddingMerger.of("gender");
        PaddingMerger.of("birthDateFull");
        PaddingMerger.of("birthDateDay");
        PaddingMerger.of("birthDateMonth");
        PaddingMerger.of("birthDateYear");
        PaddingMerger.of("smsOTPCode");
    }
}
