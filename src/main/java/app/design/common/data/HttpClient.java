package app.design.common.data;

/**
 * Settings of the main screen's services.
 */
public class HttpClient {
    /** The billing licence key; a placeholder, set the real one when publishing. */
    public static String licenseKey = "YOUR_LICENSE_KEY";
}
