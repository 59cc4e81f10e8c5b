package init;

public interface InitCallback {
}
