// Stand-in for the Firebase app.
package com.google.firebase;

public class FirebaseApp {
}
