// Stand-in for Firebase Storage's StorageReference: a bucket and a path inside it (see FirebaseStorage).
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StorageReference {
    public final String bucket;
    public final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public InputStream openStream() throws FileNotFoundException {
        File file = FirebaseStorage.localFile(path);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + this);
        }
        return new FileInputStream(file);
    }

    @Override
    public String toString() {
        return "gs://" + bucket + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
