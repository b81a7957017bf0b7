// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the destinations that show no Up arrow.
package navui;

import java.util.Set;

public final class TopLevelConfiguration {
    public final Set<Integer> topLevelDestinations;

    public TopLevelConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
