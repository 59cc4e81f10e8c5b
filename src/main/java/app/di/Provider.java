/*
 * Narrows o6.a_2 to the provider type that ScopedProvider.of accepts and wraps.
 */
package app.di;

public interface Provider extends o6.a_2 {

}
