// Stand-in for Material's app-bar offset listener: told the visible height of the app bar.
package K2;

public interface e_2 {
    void a(int value);
}
