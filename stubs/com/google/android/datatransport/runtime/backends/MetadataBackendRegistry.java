// Stand-in for Google's transport backend registry.
package com.google.android.datatransport.runtime.backends;

public class MetadataBackendRegistry {
}
