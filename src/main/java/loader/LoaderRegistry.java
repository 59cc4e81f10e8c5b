package loader;

public interface LoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
