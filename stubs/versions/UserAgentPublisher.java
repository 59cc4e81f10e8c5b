// Stand-in for Firebase's user agent publisher (the library versions it would report).
package versions;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set versions;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set versions, VersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
