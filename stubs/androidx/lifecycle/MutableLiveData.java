// Stand-in for AndroidX Lifecycle's MutableLiveData: a value that tells its observers when it changes.
package androidx.lifecycle;

import java.util.ArrayList;

import k0.P_2;

public class MutableLiveData {
    public final ArrayList<E_2> observers = new ArrayList<>();
    public Object value;
    public boolean set;

    // observe: the observer gets the current value, if one was set, and every later one until
    // the owner, when it is a fragment's view, is destroyed
    public void d(Object owner, E_2 observer) {
        observers.add(observer);
        if (owner instanceof P_2 viewOwner) {
            viewOwner.f().addObserver(event -> {
                if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer);
            });
        }
        if (set) {
            observer.a(value);
        }
    }

    // setValue
    public void e(Object newValue) {
        value = newValue;
        set = true;
        for (E_2 observer : new ArrayList<>(observers)) {
            observer.a(newValue);
        }
    }
}
