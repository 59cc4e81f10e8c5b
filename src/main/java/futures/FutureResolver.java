package futures;

public interface FutureResolver {
    Object attach(FutureCompleter completer);
}
