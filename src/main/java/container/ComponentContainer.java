package container;

import java.util.Set;

import components.Qualified;

public interface ComponentContainer {
    Object get(Qualified qualified);

    Set setOf(Qualified qualified);
}
