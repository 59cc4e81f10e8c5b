package loader;

public interface ModelLoader {
}
