// Stand-in for the Audience Network SDK (an ad service, not served in a fitting version): why no ad was served.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError, which offers getErrorCode and
 * getErrorMessage.
 */
public class AdError {
}
