package loader;

public interface LoaderFactory {
    ModelLoader createLoader(LoaderRegistry loaderRegistry);
}
