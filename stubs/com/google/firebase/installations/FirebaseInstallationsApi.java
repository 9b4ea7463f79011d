// Stand-in for the Firebase installations API.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
