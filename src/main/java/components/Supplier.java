package components;

public interface Supplier {
    Object supply();
}
