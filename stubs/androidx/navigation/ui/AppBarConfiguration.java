// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the destinations that show no Up arrow.
package androidx.navigation.ui;

import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;

    public AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
