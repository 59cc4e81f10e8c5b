// Stands in for PermissionX's ForwardScope (library not served here), under the name the code uses:
// handed to the forward-to-settings callback.
package androidx.lifecycle;

public final class N_2 {
}
