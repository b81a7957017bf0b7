package bridge;

/**
 * The object a formula page reaches as "Android".
 */
public final class KatexJsBridge {
}
