// Stand-in for Firebase Storage's listener dispatch interface (see callbacks.BinaryCallback).
package com.google.firebase.storage;

public interface u_2 {
    void a(Object listener, Object snapshot);
}
