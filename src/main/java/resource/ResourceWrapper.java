package resource;

public interface ResourceWrapper {
}
