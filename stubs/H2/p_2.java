// Stand-in for the library settings object that an app.model.Provider hands out.
package H2;

public class p_2 {
}
