package androidx.lifecycle;

import com.google.android.gms.internal.measurement.E1;

public class NewInstanceFactory implements Factory {

  public static NewInstanceFactory a;

  @Override
  public ViewModel create(Class modelClass) {
    return E1.f(modelClass);
  }

  @Override
  public ViewModel create(Class modelClass, n0.b_2 extras) {
    return create(modelClass);
  }

  /**
   * Converts the class reference to a Java class, then uses the extras overload, which ignores
   * extras and delegates to create(Class).
   */
  @Override
  public final ViewModel create(C6.e_2 modelClass, n0.b_2 extras) {
    Class javaClass = android.support.v4.media.session.a_2.f(modelClass);
    return create(javaClass, extras);
  }
}
