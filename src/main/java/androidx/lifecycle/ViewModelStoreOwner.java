package androidx.lifecycle;

public interface ViewModelStoreOwner {
  /**
   * Implementers supply the store that keyed view models are kept in.
   */
  ViewModelStore getViewModelStore();
}
