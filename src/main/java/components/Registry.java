package components;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public final List<Object> entries = new ArrayList<>();
}
