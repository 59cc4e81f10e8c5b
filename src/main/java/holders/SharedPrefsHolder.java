package holders;

public final class SharedPrefsHolder {
    public final Object value;
    public Object future;

    public SharedPrefsHolder(Object value) {
        this.value = value;
    }
}
