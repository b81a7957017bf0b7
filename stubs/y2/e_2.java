// Stands in for androidx.core.view.MenuHostHelper (the registered menu providers).
package y2;

import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 {
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
}
