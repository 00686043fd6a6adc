// Stand-in for the Audience Network SDK (an ad service, not served in a fitting version): what the listener receives.
package com.facebook.ads;

public interface Ad {
}
