// Stand-in for Firebase datatransport's event store function (runs on its database).
package store;

public interface StoreFunction {
    Object apply(Object database);
}
