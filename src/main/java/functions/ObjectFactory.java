package functions;

public interface ObjectFactory {
    Object create();
}
