// Stand-in for AppCompat's ActionBar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void setTitle(CharSequence title);

    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

    // Called on a bar that is being replaced
    public void onDestroy() {
    }
}
