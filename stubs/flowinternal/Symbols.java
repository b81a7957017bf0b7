// Stand-in for kotlinx.coroutines' NULL marker of state flows.
package flowinternal;

import core.Symbol;

public final class Symbols {
    public static final Symbol NULL = new Symbol("NULL");
}
