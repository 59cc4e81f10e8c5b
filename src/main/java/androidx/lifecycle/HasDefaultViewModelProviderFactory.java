package androidx.lifecycle;

/**
 * Supplies the factory and creation extras used when none are passed explicitly.
 */
public interface HasDefaultViewModelProviderFactory {
  Factory getDefaultViewModelProviderFactory();

  n0.b_2 getDefaultViewModelCreationExtras();
}
