// Stand-in for Firebase Storage's StorageTask snapshot type as its listener dispatch names it.
package com.google.firebase.storage;

public class n_2 {
}
