// Stand-in for AndroidX Lifecycle's MutableLiveData: a value that tells its observers when it changes.
package androidx.lifecycle;

import java.util.ArrayList;

import androidx.fragment.app.FragmentViewLifecycleOwner;

public class MutableLiveData {
    public final ArrayList<Observer> observers = new ArrayList<>();
    public Object value;
    public boolean set;

    // The observer gets the current value, if one was set, and every later one until
    // the owner, when it is a fragment's view, is destroyed
    public void observe(Object owner, Observer observer) {
        observers.add(observer);
        if (owner instanceof FragmentViewLifecycleOwner viewOwner) {
            viewOwner.getLifecycle().addObserver(event -> {
                if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer);
            });
        }
        // Sent at once; AndroidX waits until the owner is started.
        if (set) {
            observer.onChanged(value);
        }
    }

    public void setValue(Object newValue) {
        value = newValue;
        set = true;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }
}
