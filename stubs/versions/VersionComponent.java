// Stand-in for Firebase's library version component.
package versions;

public final class VersionComponent {
}
